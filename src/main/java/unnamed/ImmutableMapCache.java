/*
 * Returns an unmodifiable copy of entries. The copy is built on the first call and then returned
 * as is, so later changes to entries never show in it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapCache {
    public final Map entries = new HashMap();
    public Map snapshot;

    public final synchronized Map getSnapshot() {
        if (this.snapshot == null) {
            this.snapshot = Collections.unmodifiableMap(new HashMap(this.entries));
        }
        return this.snapshot;
    }
}
