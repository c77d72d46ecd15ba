// Stand-in for ExoPlayer's Extractor: tells whether it reads an input, and is given its output.
package unnamed;

import java.io.EOFException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws EOFException, InterruptedException;

    void init(ExtractorOutput output);
}
