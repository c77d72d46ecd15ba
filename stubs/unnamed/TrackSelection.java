// Stand-in for ExoPlayer's ExoTrackSelection: a type only.
package unnamed;

public interface TrackSelection {
}
