// Stand-in for Glide's Lifecycle: the listeners of a lifecycle.
package unnamed;

public interface LifecycleSource {
    void addListener(LifecycleCallback listener);

    void removeListener(LifecycleCallback listener);
}
