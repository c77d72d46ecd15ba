/*
 * Builds a WrappedSource on each get() from the SourceComponent supplied by sourceProvider and the
 * shared DefaultExecutors.RUNNER.
 */
package unnamed;

public final class DependencyProvider implements Supplier {
    public final Provider sourceProvider;
    public final Provider schedulerProvider;

    @Override
    public final Object get() {
        SourceComponent source = (SourceComponent) sourceProvider.get();
        TaskRunner runner = DefaultExecutors.RUNNER;
        InjectionChecks.checkNotNull(runner);

        // A new WrappedSource is created on every call. Nothing is cached here.
        return new WrappedSource(source, runner);
    }

    public DependencyProvider(Provider sourceProvider,
                              Provider schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
