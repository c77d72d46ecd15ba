// Stand-in for ExoPlayer's DecoderInputBuffer: a type only.
package unnamed;

import java.nio.ByteBuffer;

public class SampleBuffer {
}
