/*
 * Routes every log call to logcat under one tag: log and info write debug lines, and logError, e
 * and error write a throwable's full stack trace at error level.
 */
package unnamed;

import android.util.Log;

/** The app's one logger: every logging name writes to logcat under one tag. */
public final class Logger {
    public static final String TAG = "EdgeLighting";

    private Logger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        log(message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, Log.getStackTraceString(error));
    }

    public static void e(Throwable error) {
        logError(error);
    }

    public static void error(Throwable error) {
        logError(error);
    }
}
