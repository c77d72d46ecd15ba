// Stand-in for ExoPlayer's FormatHolder: a type only.
package unnamed;

public final class FormatBox {
}
