// Stand-in for ExoPlayer's BinarySearchSeeker: built from the bounds and settings of a binary seek.
package unnamed;

public abstract class SeekerBase {
    /** Maps a time to the target value searched for. */
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    /**
     * Every argument is ignored here, while ExoPlayer keeps them to seek.
     */
    public SeekerBase(TimestampConverter converter, FrameSeeker seeker, long durationUs, long floorTime,
                      long ceilingTime, long floorPosition, long ceilingPosition, long approxBytesPerFrame,
                      int minimumSearchRange) {
    }
}
