/*
 * Presents one track of a StreamingPeriod as a TrackStream: every call forwards to the period with
 * the index fixed at construction, so several wrappers can share one period.
 */
package unnamed;

public final class IndexedStreamWrapper implements TrackStream {
    public final StreamingPeriod delegate;
    public final int index;

    @Override
    public final int skip(long limit) {
        return this.delegate.skipData(this.index, limit);
    }

    @Override
    public final int read(FormatBox format, SampleBuffer dest, int readFlags) {
        return this.delegate.readData(this.index, format, dest, readFlags);
    }

    @Override
    public final void throwIfError() throws StreamException {
        this.delegate.maybeThrowError(this.index);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady(this.index);
    }

    public IndexedStreamWrapper(StreamingPeriod delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    public static int getIndex(IndexedStreamWrapper wrapper) {
        return wrapper.index;
    }
}
