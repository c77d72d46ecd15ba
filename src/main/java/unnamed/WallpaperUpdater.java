package unnamed;

import android.content.Context;
import android.content.Intent;

/** Tells the running wallpaper engines of this app that something changed (EdgeConfig actions). */
public final class WallpaperUpdater {
    private WallpaperUpdater() {
    }

    public static void notifyUpdate(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
