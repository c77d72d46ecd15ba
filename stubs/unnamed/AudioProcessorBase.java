// Stand-in for ExoPlayer's base audio processor: holds the input format and hands out the output buffer.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase {
    private static final ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    protected StreamFormat inputFormat = StreamFormat.UNSET;
    private ByteBuffer buffer = EMPTY;
    private ByteBuffer outputBuffer = EMPTY;
    private boolean inputEnded;

    public abstract StreamFormat configure(StreamFormat inputAudioFormat) throws UnhandledFormatException;

    public abstract void queueInput(ByteBuffer inputBuffer);

    public void queueEndOfStream() {
        inputEnded = true;
    }

    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY;
        return output;
    }

    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY;
    }

    protected ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    /**
     * Nothing here calls onFlush or onReset; in ExoPlayer's BaseAudioProcessor, flush() and
     * reset() call them.
     */
    protected void onFlush() {
    }

    protected void onReset() {
    }
}
