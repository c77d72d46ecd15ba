// Stand-in for ExoPlayer's ExtractorOutput: receives what an extractor reads.
package unnamed;

public interface ExtractorOutput {
}
