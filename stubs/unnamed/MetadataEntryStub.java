// Stand-in for the ads SDK's ad metadata binder stub: turns a binder into a MetadataEntry.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MetadataEntryStub {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdMetadataEntry";

    public static MetadataEntry asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MetadataEntry) {
            return (MetadataEntry) local;
        }
        return new MetadataEntry() {
            @Override
            public String getKey() {
                return readString(binder, 1);
            }

            @Override
            public String getValue() {
                return readString(binder, 2);
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    private static String readString(IBinder binder, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            // A failed transaction becomes an unchecked IllegalStateException here, whereas a
            // generated binder proxy throws RemoteException to its caller.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
