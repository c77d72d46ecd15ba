// Stand-in for ExoPlayer's Id3Decoder (lb1): its predicate that accepts no frame.
package unnamed;

import java.util.function.Predicate;

public final class lb1 {
    public static final Object a = (Predicate<Object>) frame -> false;
}
