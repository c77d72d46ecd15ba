// Stand-in for the ads SDK's service locator (internal.zzt): the registry of running web view tasks, clock, app facts.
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

    /** The SDK's clock. */
    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    /** Facts about the app the SDK runs in. */
    public static final class AppInfo {
        /** Whether the app is debuggable. */
        public boolean v(android.content.Context context) {
            return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    private static final zzt INSTANCE = new zzt();

    public static zzt zzz() {
        return INSTANCE;
    }

    public static Clock zzB() {
        return new Clock();
    }

    public static AppInfo zzo() {
        return new AppInfo();
    }
}
