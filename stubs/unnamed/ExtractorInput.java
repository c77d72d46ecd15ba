// Stand-in for ExoPlayer's ExtractorInput: an input whose peek position can be reset.
package unnamed;

public interface ExtractorInput {
    void resetPeekPosition();
}
