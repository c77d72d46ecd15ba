/*
 * Stores one boolean in a private preferences file. An unset value reads as true, so a fresh
 * install counts as a first launch until setFirstLaunch(false) is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers whether the app has been launched and its terms accepted before. */
public final class LaunchPrefs {
    private static final String PREFS_NAME = "launch_prefs";
    private static final String KEY_FIRST_LAUNCH = "first_launch";

    private LaunchPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        // apply changes the in-memory value at once and writes to disk in the background, so an
        // isFirstLaunch call right after sees the new value.
        prefs(context).edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_LAUNCH, true);
    }
}
