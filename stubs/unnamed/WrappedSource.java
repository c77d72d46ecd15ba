// Stand-in for the bundled ads library's wrapped signal source: made from a source and its options or runner.
package unnamed;

public final class WrappedSource {
    public WrappedSource(ClientConfig config, SourceDefaults defaults) {
    }

    public WrappedSource(SourceComponent source, TaskRunner runner) {
    }
}
