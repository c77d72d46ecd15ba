/*
 * StreamParseException that also carries the uri of the stream; ExtractorSelector throws it when
 * no extractor can read the input.
 */
package unnamed;

import android.net.Uri;

public final class ParserUriException extends StreamParseException {
    public final Uri uri;

    public ParserUriException(String str, Uri uri) {
        super(str);
        this.uri = uri;
    }
}
