// Stand-in for ExoPlayer's BinarySearchSeeker: the bounds and settings of a binary seek.
package unnamed;

public abstract class SeekerBase {
    /** Maps a time to the target value searched for. */
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    public final TimestampConverter converter;
    public final FrameSeeker seeker;
    public final long durationUs;
    public final long floorTime;
    public final long ceilingTime;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    public SeekerBase(TimestampConverter converter, FrameSeeker seeker, long durationUs, long floorTime,
                      long ceilingTime, long floorPosition, long ceilingPosition, long approxBytesPerFrame,
                      int minimumSearchRange) {
        this.converter = converter;
        this.seeker = seeker;
        this.durationUs = durationUs;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }
}
