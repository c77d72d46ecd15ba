// Stand-in for the ads SDK's logger: logs a warning.
package unnamed;

import android.util.Log;

public final class AdLogger {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
