/*
 * Factory whose get, on each call, takes a ClientConfig from the supplied Provider and wraps it
 * together with SourceDefaults.DEFAULT in a new WrappedSource.
 */
package unnamed;

public final class CacheKeyProvider implements Factory {
    @Override
    public final Object get() {
        ClientConfig clientconfig = (ClientConfig)supplier.get();
        return new WrappedSource(clientconfig, SourceDefaults.DEFAULT);
    }

    public CacheKeyProvider(ModuleConfig moduleconfig, Provider provider) {
        moduleConfig = moduleconfig;
        supplier = provider;
    }

    public final ModuleConfig moduleConfig;
    public final Provider supplier;
}
