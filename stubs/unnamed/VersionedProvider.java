// Stand-in for the ads SDK's versioned signal source: a version and a future value.
package unnamed;

public interface VersionedProvider {
    int getVersion();

    Task2 get();
}
