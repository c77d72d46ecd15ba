package unnamed;

/**
 * Thrown when an unexpected change in the audio timestamp is encountered.
 */
public final class AudioTimestampException extends Exception {

    /**
     * Arguments are actual then expected, but the message names expected first.
     */
    public AudioTimestampException(long actualPositionFrames, long expectedPositionFrames) {
        super("Unexpected audio track timestamp discontinuity: expected " + expectedPositionFrames
                + ", got " + actualPositionFrames);
    }

}
