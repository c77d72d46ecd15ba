// Stand-in for ExoPlayer's TrackGroupArray as a player reports it: a type only.
package unnamed;

public final class TrackGroups {
}
