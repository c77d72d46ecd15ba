// Stand-in for an ExoPlayer extractor (xe1): an extractor with its factory d.
package unnamed;

public final class xe1 implements me7 {
    public static final te7 d = SingleExtractorsFactory.INSTANCE;
}
