package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the over-apps border can show now: the screen is on and unlocked. Overlays are not drawn
 * over the lock screen, so while it is locked the wallpaper draws the border itself.
 */
public final class ReadinessCheck {
    private ReadinessCheck() {
    }

    public static boolean isReady(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null && !power.isInteractive()) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard == null || !keyguard.isKeyguardLocked();
    }
}
