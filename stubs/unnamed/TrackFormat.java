// Stand-in for ExoPlayer's Format: a track's MIME type, channels and sample rate.
package unnamed;

public final class TrackFormat {
    public String sampleMimeType;
    public int channelCount = -1;
    public int sampleRate = -1;
}
