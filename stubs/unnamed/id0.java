// Stand-in for the ads SDK's activity service interface (id0): no remote service here, calls do nothing.
package unnamed;

import android.os.RemoteException;

public final class id0 {
    public static id0 i(Object service) {
        return new id0();
    }

    public void b1(Object wrappedActivity, Object listener) throws RemoteException {
    }
}
