// Stand-in for the ads SDK's dependency factory: gives an instance.
package unnamed;

public interface DependencyFactory {
    Object get();
}
