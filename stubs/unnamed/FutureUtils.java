// Stand-in for Guava's Futures.addCallback: runs a callback on an executor once the result is done.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureUtils {
    /**
     * Runs callback as a Runnable, not as Guava's FutureCallback.
     */
    public static void addCallback(PendingResult result, Object callback, Executor executor) {
        result.addListener((Runnable) callback, executor);
    }
}
