// Stand-in for Glide's LifecycleListener: hears start, stop and destroy.
package unnamed;

public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onDestroy();
}
