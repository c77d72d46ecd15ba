/*
 * Player interface that reports playback state, the current window and period, buffering, duration
 * and tracks, and seeks to a position in a given window.
 */
package unnamed;

public interface PlayerControl {

    void seekTo(int index, long position);

    boolean isLive();

    boolean isPlaying();

    boolean isPaused();

    int getCurrentIndex();

    int getRepeatMode();

    int getWindowCount();

    int getPeriodCount();

    int getCurrentWindow();

    int getCurrentPeriod();

    int getBufferedPercentage();

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    TrackGroups getTrackGroups();

    TrackSelections getTrackSelections();

    boolean isStopped();

    boolean hasPrevious();

    boolean hasNext();
}
