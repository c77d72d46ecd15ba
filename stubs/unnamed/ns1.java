// Stand-in for the ads SDK's binder stub base under its obfuscated name (ns1): dispatches through K.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ns1 extends BaseBinderStub {
    public ns1(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return K(code, data, reply, flags);
    }

    public abstract boolean K(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
