/*
 * Extractor factory whose zza returns an array holding one new xe1; a(uri, map) delegates to se7.a
 * with this factory.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;

/**
 * {@link te7} that returns a single {@link xe1} extractor.
 */
public final class SingleExtractorsFactory implements te7 {

    public static final SingleExtractorsFactory INSTANCE = new SingleExtractorsFactory();

    @Override
    public final me7[] a(Uri uri, Map map) {
        return se7.a(this, uri, map);
    }

    @Override
    public final me7[] zza() {
        ArrayList<me7> extractors = new ArrayList<>();

        te7 factory = xe1.d;

        extractors.add(new xe1());

        // toArray with a zero-length array allocates a new me7[] sized to the list, here always 1.
        return extractors.toArray(new me7[0]);
    }

}
