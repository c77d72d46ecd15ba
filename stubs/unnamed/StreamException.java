// Stand-in for ExoPlayer's stream IOException: a failure reading a sample stream.
package unnamed;

import java.io.IOException;

public class StreamException extends IOException {
}
