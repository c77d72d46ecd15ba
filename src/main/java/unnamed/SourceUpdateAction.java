package unnamed;

public final class SourceUpdateAction implements ListenerCallback {
    public final SourceState source;

    public SourceUpdateAction(SourceState source) {
        this.source = source;
    }

    @Override
    public final void invoke(Object obj) {
        // Reads the host's shared state; the value is not used.
        int hostState = BindingHost.sharedState;
        ((BindingListener) obj).onValueChanged(this.source.value);
    }
}
