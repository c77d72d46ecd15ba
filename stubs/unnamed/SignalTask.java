// Stand-in for the ads SDK's signal task: made from the runner, settings, store and collector of a signal collection.
package unnamed;

public final class SignalTask {
    public SignalTask(TaskRunner runner, ClientConfig config, SignalStore store, SignalCollector collector) {
    }
}
