// Stand-in for ExoPlayer's FLAC timestamp seeker: made from the stream, search step and the frame holder it uses.
package unnamed;

public final class FrameSeeker {
    public FrameSeeker(StreamInfo stream, int step, Object frameHolder) {
    }
}
