/*
 * Receives binder calls for the mediation adapter listener interface and turns them into calls on
 * abstract callback methods, which subclasses such as AdapterListenerWrapper implement.
 * asInterface converts a raw IBinder into a MediationAdapterListener: it prefers an implementation
 * living in the same process and otherwise wraps the binder in a proxy. dispatchTransaction
 * selects on the transaction code, reads that code's arguments from the parcel in a fixed order
 * and invokes the matching callback. It then writes a no-exception marker into the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class MediationAdapterListenerStub extends BaseBinderStub implements MediationAdapterListener {
    public MediationAdapterListenerStub() {
        // The descriptor string registered here must match the one asInterface queries and the one
        // the proxy writes. queryLocalInterface matches on this exact string, so a mismatch would
        // force a proxy even within the same process.
        super("com.google.android.gms.ads.internal.mediation" +
                ".client.IMediationAdapterListener");
    }

    public static MediationAdapterListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields a null listener rather than a proxy around nothing.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google" +
                ".android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (queryLocalInterface instanceof MediationAdapterListener) {
            // In the same process the local object is returned directly, so calls skip parcel
            // marshalling.
            return (MediationAdapterListener) queryLocalInterface;
        }
        // Otherwise each call is sent across the binder through MediationAdapterListenerProxy.
        return new MediationAdapterListenerProxy(iBinder);
    }

    /**
     * Dispatches an incoming binder call to the listener method for its transaction code.
     * Codes 7, 10, 12 and 19 only consume their arguments.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply,
                                             int flags) {
        // Arguments are read in the order the sender wrote them. For example, code 22 reads an int
        // and then a string, and swapping those reads would misinterpret the parcel.
        switch (code) {
            case 1:
                onAdLoaded();
                // The reply header is written only after the callback returns, so an exception
                // thrown by a callback escapes before it is written.
                reply.writeNoException();
                return true;
            case 2:
                onAdOpened();
                reply.writeNoException();
                return true;
            case 3:
                int readInt = parcel.readInt();
                // Each case that reads arguments calls ParcelHelper.checkFullyRead after its last
                // read and before its callback runs.
                ParcelHelper.checkFullyRead(parcel);
                onAdFailedToLoad(readInt);
                reply.writeNoException();
                return true;
            case 4:
                onAdExposed();
                reply.writeNoException();
                return true;
            case 5:
                onAdLeftApplication();
                reply.writeNoException();
                return true;
            case 6:
                onAdClosed();
                reply.writeNoException();
                return true;
            case 7:
                IBinder readStrongBinder =
                        parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface =
                            readStrongBinder.queryLocalInterface("com.google.android.gms.ads" +
                                    ".internal.mediation.client.IMediationResponseMetadata");
                    if (queryLocalInterface instanceof MediationResponseMetadata) {
                        MediationResponseMetadata metadata = (MediationResponseMetadata) queryLocalInterface;
                    }
                }
                ParcelHelper.checkFullyRead(parcel);
                reply.writeNoException();
                return true;
            case 8:
                onAdDismissed();
                reply.writeNoException();
                return true;
            case 9:
                // Both strings are read before onAppEvent and passed on in the same order: the
                // first and then the second.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                onAppEvent(readString, readString2);
                reply.writeNoException();
                return true;
            case 10:
                BinderCallbackStub.asInterface(parcel.readStrongBinder());
                parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                reply.writeNoException();
                return true;
            case 11:
                onVideoPaused();
                reply.writeNoException();
                return true;
            case 12:
                parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                reply.writeNoException();
                return true;
            case 13:
                onAdClicked();
                reply.writeNoException();
                return true;
            case 14:
                // The metadata is read as a typed object through the CREATOR of
                // MetadataEntryParcel.
                MetadataEntryParcel entryParcel = (MetadataEntryParcel) ParcelHelper.readTypedObject(parcel, MetadataEntryParcel.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onAdMetadata(entryParcel);
                reply.writeNoException();
                return true;
            case 15:
                onVideoEnded();
                reply.writeNoException();
                return true;
            case 16:
                // A strong binder is converted to a MetadataEntry by
                // MetadataEntryStub.asInterface. AdapterListenerWrapper later reads the key and
                // value from that entry.
                MetadataEntry entry = MetadataEntryStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkFullyRead(parcel);
                onAdLoadedWithMetadata(entry);
                reply.writeNoException();
                return true;
            case 17:
                // Code 17 carries an int just as code 3 does, but it goes to the separate
                // onAdFailedWithCode callback.
                int readInt2 = parcel.readInt();
                ParcelHelper.checkFullyRead(parcel);
                onAdFailedWithCode(readInt2);
                reply.writeNoException();
                return true;
            case 18:
                onAdImpression();
                reply.writeNoException();
                return true;
            case 19:
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                reply.writeNoException();
                return true;
            case 20:
                onVideoResumed();
                reply.writeNoException();
                return true;
            case 21:
                String readString5 = parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                onRewardVerified(readString5);
                reply.writeNoException();
                return true;
            case 22:
                int readInt3 = parcel.readInt();
                String readString6 = parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                onRewardEvent(readInt3, readString6);
                reply.writeNoException();
                return true;
            case 23:
                // Codes 23 and 24 both read a zze through its CREATOR but go to different
                // callbacks.
                zze payload = (zze) ParcelHelper.readTypedObject(parcel, zze.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onAppEventData(payload);
                reply.writeNoException();
                return true;
            case 24:
                zze payload2 = (zze) ParcelHelper.readTypedObject(parcel, zze.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onRewardedAdLoaded(payload2);
                reply.writeNoException();
                return true;
            default:
                // Returning false reports the code as unhandled, and no reply is written for it.
                return false;
        }
    }
}
