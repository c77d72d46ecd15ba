// Stand-in for the ads SDK's service locator (internal.zzt): the registry of running web view tasks.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzt {
    /** Keeps the tasks that are running. */
    public static final class TaskRegistry {
        private final List<Object> tasks = new ArrayList<>();

        public synchronized void register(Object task) {
            tasks.add(task);
        }

        public synchronized void unregister(Object task) {
            tasks.remove(task);
        }
    }

    private static final TaskRegistry REGISTRY = new TaskRegistry();

    public static TaskRegistry zzy() {
        return REGISTRY;
    }
}
