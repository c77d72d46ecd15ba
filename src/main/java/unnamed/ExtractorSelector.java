/*
 * Chooses an Extractor for a stream by sniffing with each candidate in array order. The first
 * candidate that accepts the input is kept and given the output, and later calls return it without
 * sniffing again until reset clears it. If none accepts, a ParserUriException names every
 * candidate along with the uri.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;

public final class ExtractorSelector {
    public final Extractor[] extractors;
    public final ExtractorOutput output;

    public Extractor extractor;

    public ExtractorSelector(Extractor[] extractors, ExtractorOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final void reset() {
        if (this.extractor != null) {
            this.extractor = null;
        }
    }

    public final Extractor selectExtractor(ExtractorInput input, Uri uri) throws InterruptedException, ParserUriException {
        Extractor extractor = this.extractor;
        if (extractor != null) {
            return extractor;
        }
        Extractor[] extractorArr = this.extractors;
        int length = extractorArr.length;
        int i = 0;
        // An earlier extractor in the array wins when several would accept the same input.
        while (true) {
            if (i >= length) {
                break;
            }
            try {
                if (extractorArr[i].sniff(input)) {
                    this.extractor = extractorArr[i];
                    break;
                }
            } catch (EOFException unused) {
                // The input ended before this extractor could decide; try the next one.
            } finally {
                // Resetting the peek position after every attempt, including a failed one, lets
                // each extractor sniff from the same start.
                input.resetPeekPosition();
            }
            i++;
        }
        Extractor extractor2 = this.extractor;
        if (extractor2 == null) {
            throw new ParserUriException("None of the available extractors (" + ArrayStrings.join(this.extractors) + ") could read the stream.", uri);
        }
        // init runs only here, when an extractor is first chosen, not on the cached return.
        extractor2.init(this.output);
        return this.extractor;
    }
}
