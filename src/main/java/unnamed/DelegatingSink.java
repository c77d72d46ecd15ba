/*
 * OutputSink that holds the SinkTarget it is given as its delegate.
 */
package unnamed;

public final class DelegatingSink implements OutputSink {
    public final SinkTarget delegate;

    public DelegatingSink(SinkTarget sink, SinkOptions options) {
        this.delegate = sink;
    }
}
