/*
 * ParamWriter that puts its string into the Bundle under "arek". A null value leaves the Bundle
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class StringBundleWriter implements ParamWriter {
    public final String value;

    public StringBundleWriter(String value) {
        this.value = value;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.value;
        if (str != null) {
            bundle.putString("arek", str);
        }
    }
}
