// Stand-in for ExoPlayer's audio format: sample encoding and bytes per frame.
package unnamed;

public final class StreamFormat {
    public static final StreamFormat UNSET = new StreamFormat(-1, -1);

    public final int encoding;
    public final int bytesPerFrame;

    public StreamFormat(int encoding, int bytesPerFrame) {
        this.encoding = encoding;
        this.bytesPerFrame = bytesPerFrame;
    }
}
