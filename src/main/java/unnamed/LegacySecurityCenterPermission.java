/*
 * Builds a vendor permission-editor intent carrying both an action and an explicit component, and
 * passes it to RomUtils.openPermissionScreen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens Xiaomi's security center permission editor for this app (MIUI before M). */
public final class LegacySecurityCenterPermission {
    private LegacySecurityCenterPermission() {
    }

    public static void applyPermission(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        // This extra is the only part of the intent that names this app.
        intent.putExtra("extra_pkgname", activity.getPackageName());
        RomUtils.openPermissionScreen(activity, intent);
    }
}
