// Stand-in for the bundled libraries' dependency provider (javax.inject-like): gives an instance.
package unnamed;

public interface Provider {
    Object get();
}
