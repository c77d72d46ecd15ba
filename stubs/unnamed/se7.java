// Stand-in for ExoPlayer's ExtractorsFactory default method (se7): the extractors whatever the URI.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class se7 {
    public static me7[] a(te7 factory, Uri uri, Map responseHeaders) {
        return factory.zza();
    }
}
