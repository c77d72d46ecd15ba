// Stand-in for ExoPlayer's unhandled audio format exception: names the format a processor refuses.
package unnamed;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(StreamFormat format) {
        // The message names only the encoding, unlike ExoPlayer, which prints the whole format.
        super("Unhandled format: encoding " + format.encoding);
    }
}
