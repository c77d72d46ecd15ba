/*
 * Maps a border style number to its tile drawable by array index, so style n uses drawables[n].
 */
package unnamed;

/**
 * The tile drawn along the border for each border style, indexed by the style number. Style 0 is
 * the plain ring, which draws no tiles; its entry is only its icon.
 */
public final class PatternResources {
    /**
     * Fifteen entries cover styles 0 to 14; a style outside that range throws
     * ArrayIndexOutOfBoundsException here.
     */
    public static final int[] drawables = {
            R.drawable.pattern_0, R.drawable.pattern_1, R.drawable.pattern_2, R.drawable.pattern_3,
            R.drawable.pattern_4, R.drawable.pattern_5, R.drawable.pattern_6, R.drawable.pattern_7,
            R.drawable.pattern_8, R.drawable.pattern_9, R.drawable.pattern_10, R.drawable.pattern_11,
            R.drawable.pattern_12, R.drawable.pattern_13, R.drawable.pattern_14
    };

    private PatternResources() {
    }
}
