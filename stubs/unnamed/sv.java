// Stand-in for the ads SDK's IObjectWrapper (sv): a wrapped object over binder.
package unnamed;

import android.os.IInterface;

public interface sv extends IInterface {
}
