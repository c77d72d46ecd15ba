package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Holds the context used for the local testing configuration. */
public final class LocalTestingConfig {

  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return context;
  }

  /** Gets the local testing directory from the app's meta-data, or null if it is not set. */
  public static String getLocalTestingDirectory(Context context) {
    // Returns null when the package lookup fails or the app has no meta-data. It also returns null
    // when the key is missing or does not hold a string.
    ApplicationInfo applicationInfo;
    try {
      applicationInfo =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException ex) {
      return null;
    }

    if (applicationInfo.metaData == null) {
      return null;
    }

    return applicationInfo.metaData.getString("local_testing_dir");
  }
}
