// Stand-in for ExoPlayer's FLAC SeekTable (ye7): sample numbers and their byte offsets.
package unnamed;

public final class ye7 {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public ye7(long[] pointSampleNumbers, long[] pointOffsets) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
