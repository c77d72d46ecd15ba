/*
 * Tracks started and destroyed state and passes changes on to registered LifecycleCallbacks. A new
 * listener is told the current state at once. The set has weak keys, so a callback that nothing
 * else references can be garbage-collected and drop out of the set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements LifecycleSource {

    public final Set<LifecycleCallback> lifecycleCallbacks =
            Collections.newSetFromMap(new WeakHashMap<LifecycleCallback, Boolean>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void removeListener(LifecycleCallback l) {
        lifecycleCallbacks.remove(l);
    }

    @Override
    public void addListener(LifecycleCallback l) {
        lifecycleCallbacks.add(l);

        // Destroyed takes priority over started, and a listener added before any start is told
        // onStop.
        if (destroyed) {
            l.onDestroy();
        } else if (started) {
            l.onStart();
        } else {
            l.onStop();
        }
    }

    public void destroy() {
        destroyed = true;
        // Dispatch iterates the result of CollectionUtil.snapshot, not the live set.
        for (LifecycleCallback lifecycleCallback : CollectionUtil.snapshot(lifecycleCallbacks)) {
            lifecycleCallback.onDestroy();
        }
    }

    public void start() {
        started = true;
        for (LifecycleCallback lifecycleCallback : CollectionUtil.snapshot(lifecycleCallbacks)) {
            lifecycleCallback.onStart();
        }
    }

    public void stop() {
        // Setting started to false means listeners added later receive onStop.
        started = false;
        for (LifecycleCallback lifecycleCallback : CollectionUtil.snapshot(lifecycleCallbacks)) {
            lifecycleCallback.onStop();
        }
    }
}
