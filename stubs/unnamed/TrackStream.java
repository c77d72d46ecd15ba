// Stand-in for ExoPlayer's SampleStream: reads samples of one track.
package unnamed;

public interface TrackStream {
    int skip(long positionUs);

    int read(FormatBox format, SampleBuffer buffer, int readFlags);

    void throwIfError() throws StreamException;

    boolean isReady();
}
