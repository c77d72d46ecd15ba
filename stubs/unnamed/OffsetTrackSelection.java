// Stand-in for ExoPlayer's TimeOffsetMediaPeriod selection wrapper: a selection and its time offset.
package unnamed;

public final class OffsetTrackSelection implements TrackSelection {
    private final TrackSelection selection;
    public final long timeOffsetUs;

    public OffsetTrackSelection(TrackSelection selection, long timeOffsetUs) {
        this.selection = selection;
        this.timeOffsetUs = timeOffsetUs;
    }

    public TrackSelection getUnderlyingSelection() {
        return selection;
    }
}
