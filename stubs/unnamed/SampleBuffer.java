// Stand-in for ExoPlayer's DecoderInputBuffer: holds one sample's bytes and time.
package unnamed;

import java.nio.ByteBuffer;

public class SampleBuffer {
    public ByteBuffer data;
    public long timeUs;
}
