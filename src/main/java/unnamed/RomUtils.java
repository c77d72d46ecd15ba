package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/** Which phone maker's ROM this is, read from android.os.Build, for the overlay permission screens. */
public final class RomUtils {
    private RomUtils() {
    }

    private static boolean isMaker(String... names) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        for (String name : names) {
            if (manufacturer.equalsIgnoreCase(name) || brand.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Meizu (Flyme) keeps the overlay permission in its own security app on every version. */
    public static boolean usesVendorOverlaySettings() {
        return isMaker("Meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }

    /** Huawei (EMUI) before M: the system manager's floating-window monitor. */
    public static boolean hasLegacyOverlayManager() {
        return isMaker("Huawei", "Honor");
    }

    /** Xiaomi (MIUI) before M: the security center's permission editor. */
    public static boolean hasLegacySecurityCenter() {
        return isMaker("Xiaomi", "Redmi");
    }

    /** 360 (QiKU) before M: the 360 mobile safe permission manager. */
    public static boolean hasLegacyPermissionManager() {
        return isMaker("QiKU", "360");
    }

    /** Opens the ROM's permission screen; where the ROM lacks it, the app's settings page instead. */
    static void openPermissionScreen(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.logError(e);
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(details);
        }
    }
}
