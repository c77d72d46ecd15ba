// Stand-in for ExoPlayer's TimeOffsetMediaPeriod selection wrapper: a selection wrapped with a time offset.
package unnamed;

public final class OffsetTrackSelection implements TrackSelection {
    private final TrackSelection selection;

    public OffsetTrackSelection(TrackSelection selection, long timeOffsetUs) {
        // The offset is dropped here, while ExoPlayer keeps it.
        this.selection = selection;
    }

    public TrackSelection getUnderlyingSelection() {
        return selection;
    }
}
