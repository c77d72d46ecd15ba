// Stand-in for the ads SDK's ad metadata binder interface: one key and value.
package unnamed;

import android.os.IInterface;

public interface MetadataEntry extends IInterface {
    String getKey();

    String getValue();
}
