/*
 * ParamWriter that stores a fixed boolean under "is_gbid". The object passed to write must be a
 * Bundle, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class GbidBundleWriter implements ParamWriter {
    public final boolean isGbid;

    public GbidBundleWriter(boolean isGbid) {
        this.isGbid = isGbid;
    }

    @Override
    public final void write(Object obj) {
        ((Bundle) obj).putBoolean("is_gbid", this.isGbid);
    }
}
