// Stand-in for ExoPlayer's FLAC timestamp seeker: the stream, search step and the frame holder it uses.
package unnamed;

public final class FrameSeeker {
    public final StreamInfo stream;
    public final int step;
    public final Object frameHolder;

    public FrameSeeker(StreamInfo stream, int step, Object frameHolder) {
        this.stream = stream;
        this.step = step;
        this.frameHolder = frameHolder;
    }
}
