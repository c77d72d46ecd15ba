// Stand-in for ExoPlayer's FLAC SeekTable (ye7): made from sample numbers and their byte offsets.
package unnamed;

public final class ye7 {
    public ye7(long[] pointSampleNumbers, long[] pointOffsets) {
    }
}
