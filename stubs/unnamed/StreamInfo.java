// Stand-in for ExoPlayer's FlacStreamMetadata: a FLAC stream's sizes, sample rate and length.
package unnamed;

public final class StreamInfo {
    public int sampleRate;
    public long totalSamples;
    public int maxFrameSize;
    public int minFrameSize;
    public int minBlockSize;
    public int maxBlockSize;
    public int channels;
    public int bitsPerSample;

    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1_000_000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }

    public long getDuration() {
        // No samples give 0 here, not ExoPlayer's C.TIME_UNSET.
        return totalSamples * 1_000_000L / sampleRate;
    }
}
