// Stand-in for a bundled library's metadata cache: entries that are dropped after an expiry time.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetadataCache {
    public long expiryTime = -1;
    public final Map<Object, Object> store = new HashMap<>();

    public long getExpiryTime() {
        return expiryTime;
    }

    public static void expire(Object store) {
        ((Map<?, ?>) store).clear();
    }

    public static Object storeOf(MetadataCache cache) {
        return cache.store;
    }
}
