/*
 * Compares the main Looper with the calling thread's Looper. On a thread without a Looper,
 * myLooper returns null, so the result is false.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadChecker {

    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
