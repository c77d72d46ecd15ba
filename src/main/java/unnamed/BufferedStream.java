/*
 * Configures the base seeker for one stream: sample numbers come from the parent, frames are found
 * by a FrameSeeker, and the buffer length comes from bufferLength.
 */
package unnamed;

public final class BufferedStream extends SeekerBase {

    public BufferedStream(final StreamInfo parent, final int subsegmentSize, final long start, final long end) {
        super(headPos -> parent.getSampleNumber(headPos),
              new FrameSeeker(parent, subsegmentSize, null),
              parent.getDuration(), 0, parent.totalSamples, start, end,
              bufferLength(parent), Math.max(6, parent.minFrameSize));

    }

    /**
     * Uses the mean frame size plus 1 when it is known. Otherwise it uses one block's raw bytes
     * plus 64; for example, 4096 × 2 × 16 / 8 + 64 = 16448.
     */
    private static long bufferLength(final StreamInfo parent) {
        if (parent.maxFrameSize > 0) {
            return ((long) parent.maxFrameSize + parent.minFrameSize) / 2 + 1;
        }
        final int blockSize = parent.minBlockSize;
        return (blockSize == parent.maxBlockSize && blockSize > 0 ? blockSize : 4096L)
            * parent.channels * parent.bitsPerSample / Byte.SIZE + 64;
    }
}
