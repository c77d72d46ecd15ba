/*
 * Builds an explicit intent for a vendor security app's entry activity, named by package and
 * class, and passes it with the activity to RomUtils.openPermissionScreen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the 360 mobile safe permission manager (QiKU before M). */
public final class LegacyPermissionManagerPermission {
    private LegacyPermissionManagerPermission() {
    }

    public static void applyPermission(Activity activity) {
        Intent intent = new Intent();
        // The intent has no action and no extras, so the component alone picks the screen.
        intent.setClassName("com.qihoo360.mobilesafe",
                "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
        RomUtils.openPermissionScreen(activity, intent);
    }
}
