// Stand-in for ExoPlayer's ExtractorsFactory (te7): makes the extractors to try.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface te7 {
    me7[] zza();

    me7[] a(Uri uri, Map responseHeaders);
}
