/*
 * Keeps named settings in a map whose default is written by initDefaults; isAssetOnlyUpdates reads
 * the assetOnlyUpdates entry under the object's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateConfigStore {
    public final Map<String, Object> values = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public synchronized void initDefaults() {
        this.values.put("assetOnlyUpdates", false);
    }

    public synchronized boolean isAssetOnlyUpdates(String key) {
        if (!this.initialized.get()) {
            initDefaults();
        }
        Object obj = this.values.get("assetOnlyUpdates");
        // The instanceof check covers both a missing key, which reads as null, and a value of
        // another type, and returns false for either.
        if (!(obj instanceof Boolean)) {
            return false;
        }
        return ((Boolean) obj).booleanValue();
    }
}
