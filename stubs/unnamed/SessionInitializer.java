// Stand-in for the ads SDK's signal task of VersionedContextProvider: yields the application context.
package unnamed;

import java.util.concurrent.Callable;

public final class SessionInitializer implements Callable<Object> {
    private final VersionedContextProvider provider;

    public SessionInitializer(VersionedContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return provider.context.getApplicationContext();
    }
}
