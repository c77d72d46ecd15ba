/*
 * Builds an explicit intent for a vendor system-manager activity, named by package and class, and
 * passes it with the activity to RomUtils.openPermissionScreen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens Huawei's floating-window monitor (EMUI before M). */
public final class LegacyOverlayManagerPermission {
    private LegacyOverlayManagerPermission() {
    }

    public static void applyPermission(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
        RomUtils.openPermissionScreen(activity, intent);
    }
}
