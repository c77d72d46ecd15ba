// Stand-in for ExoPlayer's ParserException: an IOException for unparseable media.
package unnamed;

import java.io.IOException;

public class StreamParseException extends IOException {
    public StreamParseException(String message) {
        super(message);
    }
}
