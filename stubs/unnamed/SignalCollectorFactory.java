// Stand-in for the ads SDK's signal collector source: gives the SignalCollector.
package unnamed;

public interface SignalCollectorFactory extends DependencySource {
    SignalCollector get();
}
