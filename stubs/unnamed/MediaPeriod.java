// Stand-in for ExoPlayer's MediaPeriod: one period's tracks, loading and seeking.
package unnamed;

public interface MediaPeriod {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(SampleStream[] streams, boolean[] mayRetainStreamFlags, TrackSelection[] selections,
                      boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long getDiscontinuityPositionUs();

    long seekToUs(long positionUs, SeekParameters seekParameters);

    long adjustSeekPosition(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoadingAt(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
