package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the 360 mobile safe permission manager (QiKU before M). */
public final class LegacyPermissionManagerPermission {
    private LegacyPermissionManagerPermission() {
    }

    public static void applyPermission(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.qihoo360.mobilesafe",
                    "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // The ROM's screen is missing: open the app's settings page instead.
            Logger.logError(e);
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(details);
        }
    }
}
