// Stand-in for ExoPlayer's media period track access: reads samples by track index.
package unnamed;

public interface StreamingPeriod {
    int skipData(int track, long positionUs);

    int readData(int track, FormatBox format, SampleBuffer buffer, int readFlags);

    void maybeThrowError(int track) throws StreamException;

    boolean isReady(int track);
}
