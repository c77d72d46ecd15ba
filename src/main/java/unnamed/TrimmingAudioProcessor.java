/*
 * Drops trimStartFrames frames from the start of the stream and holds back the last trimEndFrames
 * frames. The held-back frames are released only when the stream ends. configure marks the trim
 * amounts as pending, and onFlush applies them. queueInput then skips start bytes and keeps a
 * rolling window of end bytes in paddingBuffer. getOutput and isEnded drain that window at end of
 * stream.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Audio processor that trims frames from the start and end of the stream.
 */
public final class TrimmingAudioProcessor extends AudioProcessorBase {

    public int trimStartFrames;
    public int trimEndFrames;

    public boolean pendingReset;
    /**
     * Frames discarded so far, counting both skipped start bytes and any end bytes dropped in
     * queueEndOfStream.
     */
    public long trimmedFrameCount;

    public byte[] paddingBuffer = MediaUtil.EMPTY_BYTES;
    /**
     * Number of valid bytes at the front of paddingBuffer. It never exceeds paddingBuffer.length.
     */
    public int bufferedBytes;
    public int remainingSkipBytes;

    @Override
    public final StreamFormat configure(StreamFormat inputAudioFormat) throws UnhandledFormatException {
        // Only encoding 2 is accepted. When both trim counts are zero, StreamFormat.UNSET is
        // returned instead of the input format.
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        pendingReset = true;
        return trimStartFrames == 0 && trimEndFrames == 0 ? StreamFormat.UNSET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        if (pendingReset) {
            pendingReset = false;
            // The sizes come from frame counts: trimming 3 end frames and 2 start frames at 4
            // bytes per frame gives a 12-byte paddingBuffer and 8 bytes to skip.
            paddingBuffer = new byte[trimEndFrames * inputFormat.bytesPerFrame];
            remainingSkipBytes = trimStartFrames * inputFormat.bytesPerFrame;
        }
        bufferedBytes = 0;
    }

    @Override
    public final void queueEndOfStream() {
        // These bytes are counted as trimmed only when a reset is pending. Otherwise they stay
        // buffered for getOutput to emit.
        if (pendingReset) {
            // Held-back end bytes count as trimmed.
            if (bufferedBytes > 0) {
                trimmedFrameCount += bufferedBytes / inputFormat.bytesPerFrame;
            }
            bufferedBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        paddingBuffer = MediaUtil.EMPTY_BYTES;
    }


    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && bufferedBytes > 0) {
            // Once the stream has ended, emit the bytes still held back in paddingBuffer.
            replaceOutputBuffer(bufferedBytes).put(paddingBuffer, 0, bufferedBytes).flip();
            bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int bytesRemaining = limit - position;
        if (bytesRemaining == 0) {
            return;
        }

        // Trim start bytes if required.
        int skipBytes = Math.min(bytesRemaining, remainingSkipBytes);
        // Example: 4 bytes per frame, 8 bytes left to skip and a 20-byte input. 8 bytes are
        // skipped, 2 frames are counted and processing goes on with 12 bytes. A 6-byte input would
        // be skipped whole, and the method would return to wait for more.
        trimmedFrameCount += skipBytes / inputFormat.bytesPerFrame;
        remainingSkipBytes -= skipBytes;
        inputBuffer.position(position + skipBytes);
        if (remainingSkipBytes > 0) {
            return;
        }

        // Write out everything except the last trimEndFrames frames.
        int inputRemaining = bytesRemaining - skipBytes;
        // Everything beyond the padding length can be written. Continuing the example with an
        // empty 12-byte window, 12 new bytes give 0 + 12 - 12 = 0 to write, and all 12 go into the
        // window. A following 8-byte input gives 12 + 8 - 12 = 8.
        int bytesToWrite = bufferedBytes + inputRemaining - paddingBuffer.length;
        ByteBuffer output = replaceOutputBuffer(bytesToWrite);
        // Older bytes leave the window first: for the 8 bytes to write, clamp takes 8 from
        // paddingBuffer and 0 from the input. A negative bytesToWrite clamps both counts to 0, so
        // all of the input fits in the window.
        int paddingBytesToWrite = MediaUtil.clamp(bytesToWrite, 0, bufferedBytes);
        output.put(paddingBuffer, 0, paddingBytesToWrite);
        int inputBytesToWrite = MediaUtil.clamp(bytesToWrite - paddingBytesToWrite, 0, inputRemaining);
        // The limit is narrowed temporarily so that put copies only inputBytesToWrite bytes, then
        // restored.
        inputBuffer.limit(inputBuffer.position() + inputBytesToWrite);
        output.put(inputBuffer);
        inputBuffer.limit(limit);

        // Copy any remaining input into paddingBuffer as padding for the next iteration.
        int offset = inputRemaining - inputBytesToWrite;
        bufferedBytes -= paddingBytesToWrite;
        // The unsent bytes move to the front of the window. In the example, the 4 bytes left after
        // sending 8 shift to the start, and the 8 new input bytes follow them, which fills the
        // window again at 12.
        System.arraycopy(paddingBuffer, paddingBytesToWrite, paddingBuffer, 0, bufferedBytes);
        inputBuffer.get(paddingBuffer, bufferedBytes, offset);
        bufferedBytes += offset;

        output.flip();
    }

    @Override
    public final boolean isEnded() {
        // The processor reports ended only after getOutput has emitted the held-back bytes.
        return super.isEnded() && bufferedBytes == 0;
    }

    public final long getTrimmedFrameCount() {
        return trimmedFrameCount;
    }

    public final void resetTrimmedFrameCount() {
        trimmedFrameCount = 0;
    }

    /**
     * Sets the frame counts to trim; they are applied on the first flush after the next configure().
     */
    public final void setTrimFrameCount(int trimStartFrames, int trimEndFrames) {
        this.trimStartFrames = trimStartFrames;
        this.trimEndFrames = trimEndFrames;
    }
}
