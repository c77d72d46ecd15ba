// Stand-in for the ads SDK's logger (n23): logs an error.
package unnamed;

import android.util.Log;

public final class n23 {
    public static void zze(String message) {
        Log.e("Ads", message);
    }
}
