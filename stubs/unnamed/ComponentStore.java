// Stand-in for the ads SDK's component store: a type only.
package unnamed;

public interface ComponentStore {
}
