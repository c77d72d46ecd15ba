// Stand-in for Play Core's service interface stub: the service object of a bound binder.
package unnamed;

import android.os.IBinder;

public final class RemoteServiceStub {
    public static Object asInterface(IBinder binder) {
        // This returns the binder itself rather than a generated proxy.
        return binder;
    }
}
