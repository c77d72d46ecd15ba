// Stand-in for ExoPlayer's FormatHolder: holds the format read from a stream.
package unnamed;

public final class FormatBox {
    public Object format;
}
