// Stand-in for ExoPlayer's ExtractorInput (ne7): a type only.
package unnamed;

public interface ne7 {
}
