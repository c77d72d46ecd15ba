// Stand-in for ExoPlayer's TrackSelectionArray as a player reports it: a type only.
package unnamed;

public final class TrackSelections {
}
