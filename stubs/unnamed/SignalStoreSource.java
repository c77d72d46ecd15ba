// Stand-in for the ads SDK's signal store source: provides the SignalStore.
package unnamed;

public interface SignalStoreSource extends DependencySource {
    SignalStore provide();
}
