// Stand-in for the ads SDK's signal collector: collects ad signals.
package unnamed;

public interface SignalCollector {
}
