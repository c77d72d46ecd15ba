/*
 * Answers whether this app may draw over others, choosing the check by API level. From M it asks
 * Settings.canDrawOverlays; before M it calls AppOpsManager's hidden checkOp by reflection with
 * the caller's uid and this package. The eagerly built singleton holds no state.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/** Whether this app may draw over other apps. */
public final class OverlayPermissionChecker {
    /** AppOpsManager.OP_SYSTEM_ALERT_WINDOW, hidden in the SDK. */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;
    private static final OverlayPermissionChecker INSTANCE = new OverlayPermissionChecker();

    private OverlayPermissionChecker() {
    }

    public static OverlayPermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Before M the permission is granted at install, but some ROMs switch it off in app ops.
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOp(int, int, String) is not in the public SDK, so it is looked up at run time.
            // A missing method throws NoSuchMethodException and lands in the catch.
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            Object mode = checkOp.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            // Only MODE_ALLOWED counts as granted; any other mode, or a result that is not an
            // Integer, gives false.
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Logger.logError(e);
            // Any failure of the reflective call is logged and answered true, matching the pre-M
            // grant at install.
            return true;
        }
    }
}
