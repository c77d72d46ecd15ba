// Stand-in for Play Core's Logger: formats and logs under a tag.
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    private String tag;

    public void info(String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
