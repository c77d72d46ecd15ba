// Stand-in for the ads SDK's signal store: where collected signals are kept.
package unnamed;

public interface SignalStore {
}
