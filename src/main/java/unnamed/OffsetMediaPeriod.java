/*
 * Wraps a MediaPeriod so its timeline is shifted by offsetUs: positions passed in have the offset
 * subtracted, and positions returned have it added. The wrapper also sits between the source and
 * the caller's callback, so the callbacks report this wrapper rather than the source. Track
 * selections are unwrapped before the source sees them and wrapped again in OffsetTrackSelection
 * afterwards. prepare must run before either callback fires, since both callbacks require a
 * non-null listener.
 */
package unnamed;

import java.util.Objects;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public final long offsetUs;
    public MediaPeriodCallback listener;
    public final MediaPeriod source;

    @Override
    public long adjustSeekPosition(long j) {
        // With offsetUs 1000, a request for 5000 reaches the source as 4000; if the source adjusts
        // it to 3900, 4900 is returned.
        return this.offsetUs + this.source.adjustSeekPosition(j - this.offsetUs);
    }

    @Override
    public boolean isLoadingAt(long j) {
        return this.source.isLoadingAt(j - this.offsetUs);
    }

    @Override
    public void onSourcePrepared(MediaPeriod mediaPeriod) {
        ((MediaPeriodCallback) Objects.requireNonNull(this.listener)).onSourcePrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
        PeriodCallbackBase periodCallbackBase = this.listener;
        Objects.requireNonNull(periodCallbackBase);
        periodCallbackBase.onContinueLoadingRequested(this);
    }

    @Override
    public void prepare(MediaPeriodCallback mediaPeriodCallback, long j) {
        this.listener = mediaPeriodCallback;
        // Passing this rather than the caller's callback makes the source's events arrive at
        // onSourcePrepared and onContinueLoadingRequested here.
        this.source.prepare(this, j - this.offsetUs);
    }

    @Override
    public long selectTracks(SampleStream[] sampleStreamArr, boolean[] zArr, TrackSelection[] trackSelectionArr, boolean[] zArr2, long j) {
        // Each incoming selection is cast to OffsetTrackSelection, so any non-null entry must be a
        // wrapper of that type; the source works only with the underlying selections.
        TrackSelection[] trackSelectionArr2 = new TrackSelection[trackSelectionArr.length];
        for (int i = 0; i < trackSelectionArr.length; i++) {
            OffsetTrackSelection offsetTrackSelection = (OffsetTrackSelection) trackSelectionArr[i];
            trackSelectionArr2[i] = offsetTrackSelection != null ? offsetTrackSelection.getUnderlyingSelection() : null;
        }
        long selectTracks = this.source.selectTracks(sampleStreamArr, zArr, trackSelectionArr2, zArr2, j - this.offsetUs);
        // Entries the source cleared become null. An entry is wrapped again only when the source's
        // selection differs from the one already wrapped, so an unchanged selection keeps its
        // wrapper object.
        for (int i2 = 0; i2 < trackSelectionArr.length; i2++) {
            TrackSelection trackSelection = trackSelectionArr2[i2];
            if (trackSelection == null) {
                trackSelectionArr[i2] = null;
            } else if (trackSelectionArr[i2] == null || ((OffsetTrackSelection) trackSelectionArr[i2]).getUnderlyingSelection() != trackSelection) {
                trackSelectionArr[i2] = new OffsetTrackSelection(trackSelection, this.offsetUs);
            }
        }
        return selectTracks + this.offsetUs;
    }

    @Override
    public void discardBuffer(long j, boolean z) {
        this.source.discardBuffer(j - this.offsetUs, false);
    }

    @Override
    public void reevaluateBuffer(long j) {
        this.source.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public long seekToUs(long j, SeekParameters seekParameters) {
        return this.offsetUs + this.source.seekToUs(j - this.offsetUs, seekParameters);
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        // Long.MIN_VALUE is returned unshifted, so callers comparing against it still match.
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + nextLoadPositionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + bufferedPositionUs;
    }

    @Override
    public long getDiscontinuityPositionUs() {
        long discontinuityPositionUs = this.source.getDiscontinuityPositionUs();
        // This value is likewise returned unshifted rather than offset.
        if (discontinuityPositionUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.offsetUs + discontinuityPositionUs;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public boolean isLoading() {
        return this.source.isLoading();
    }

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long j) {
        this.source = mediaPeriod;
        this.offsetUs = j;
    }

    public static MediaPeriod getSource(OffsetMediaPeriod offsetMediaPeriod) {
        return offsetMediaPeriod.source;
    }
}
