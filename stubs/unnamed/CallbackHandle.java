// Stand-in for the ads SDK's binder callback interface: a remote callback handle.
package unnamed;

import android.os.IInterface;

public interface CallbackHandle extends IInterface {
}
