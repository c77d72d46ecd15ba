/*
 * Client stub for a Binder service: obtainWriteParcel starts a request stamped with the fixed
 * interface token, and transactAndRead sends it and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxy implements IInterface
{

    public final String descriptor;
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    public final Parcel obtainWriteParcel()
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Recycles data in every case, and also recycles the reply when a RuntimeException escapes,
     * such as one readException raises for a remote failure; on success the caller must recycle
     * the reply.
     */
    public final Parcel transactAndRead(int method, Parcel data) throws RemoteException
    {
        Parcel ret = Parcel.obtain();
        try
        {
            remote.transact(method, data, ret, 0);
            ret.readException();
        } catch (RuntimeException ex)
        {
            ret.recycle();
            throw ex;
        } finally
        {
            data.recycle();
        }
        return ret;
    }
}
