// Stand-in for ExoPlayer's SeekParameters: a type only.
package unnamed;

public final class SeekParameters {
}
