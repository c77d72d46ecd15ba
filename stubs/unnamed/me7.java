// Stand-in for ExoPlayer's Extractor type (me7): a media extractor.
package unnamed;

public interface me7 {
}
