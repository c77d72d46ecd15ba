// Stand-in for the ads SDK's signal task: the runner, settings, store and collector of a signal collection.
package unnamed;

public final class SignalTask {
    public final TaskRunner runner;
    public final ClientConfig config;
    public final SignalStore store;
    public final SignalCollector collector;

    public SignalTask(TaskRunner runner, ClientConfig config, SignalStore store, SignalCollector collector) {
        this.runner = runner;
        this.config = config;
        this.store = store;
        this.collector = collector;
    }
}
