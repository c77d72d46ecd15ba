// Stand-in for the ads SDK's ISignalCallback: hears a signal result or failure.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SignalCallback extends IInterface {
    void onFailure(String error);

    void onResult(String signals, String requestId, Bundle extras);
}
