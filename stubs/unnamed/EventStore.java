// Stand-in for the ads SDK's event store: where tracked events go.
package unnamed;

public interface EventStore {
}
