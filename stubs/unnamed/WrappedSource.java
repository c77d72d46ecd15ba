// Stand-in for the bundled ads library's wrapped signal source: a source kept with its options or runner.
package unnamed;

public final class WrappedSource {
    public final Object source;
    public final Object options;

    public WrappedSource(ClientConfig config, SourceDefaults defaults) {
        this.source = config;
        this.options = defaults;
    }

    public WrappedSource(SourceComponent source, TaskRunner runner) {
        this.source = source;
        this.options = runner;
    }
}
