/*
 * Builds a SignalTask from the shared DefaultExecutors.taskRunner and from three of its sources.
 * The sources are cast to ClientConfigSource, SignalStoreSource and SignalCollectorFactory; a
 * source of any other type fails with ClassCastException. executorSource is stored but get does
 * not read it.
 */
package unnamed;

public final class CompositeSupplier implements DependencyFactory {
    public final DependencySource executorSource;
    public final DependencySource configSource;
    public final DependencySource storeSource;
    public final DependencySource collectorSource;

    public CompositeSupplier(DependencySource executorSource, DependencySource configSource, DependencySource storeSource, DependencySource collectorSource) {
        this.executorSource = executorSource;
        this.configSource = configSource;
        this.storeSource = storeSource;
        this.collectorSource = collectorSource;
    }

    @Override
    public final Object get() {
        TaskRunner taskRunner = DefaultExecutors.taskRunner;
        NullChecks.check(taskRunner);
        ClientConfig config = ((ClientConfigSource) this.configSource).provide();
        SignalStore store = ((SignalStoreSource) this.storeSource).provide();
        SignalCollector collector = ((SignalCollectorFactory) this.collectorSource).get();
        return new SignalTask(taskRunner, config, store, collector);
    }
}
