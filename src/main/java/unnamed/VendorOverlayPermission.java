package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens Meizu's app permission screen, where the floating window is allowed. */
public final class VendorOverlayPermission {
    private VendorOverlayPermission() {
    }

    public static void applyPermission(Activity activity) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        intent.putExtra("packageName", activity.getPackageName());
        RomUtils.openPermissionScreen(activity, intent);
    }
}
