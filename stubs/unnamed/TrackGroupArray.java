// Stand-in for ExoPlayer's TrackGroupArray: a type only.
package unnamed;

public final class TrackGroupArray {
}
