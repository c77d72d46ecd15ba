// Stand-in for the ads SDK's IMediationAdapterListener proxy: marshals each event to a remote binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationAdapterListenerProxy implements MediationAdapterListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener";
    private final IBinder remote;

    public MediationAdapterListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static Parcel args() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Wraps RemoteException in IllegalStateException; the platform's proxies throw RemoteException
     * itself.
     */
    private void call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private void call(int code) {
        call(code, args());
    }

    private void callInt(int code, int value) {
        Parcel data = args();
        data.writeInt(value);
        call(code, data);
    }

    private void callTyped(int code, android.os.Parcelable value) {
        Parcel data = args();
        ParcelHelper.writeTypedObject(data, value);
        call(code, data);
    }

    @Override
    public void onAdLoaded() {
        call(1);
    }

    @Override
    public void onAdOpened() {
        call(2);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callInt(3, errorCode);
    }

    @Override
    public void onAdExposed() {
        call(4);
    }

    @Override
    public void onAdLeftApplication() {
        call(5);
    }

    @Override
    public void onAdClosed() {
        call(6);
    }

    @Override
    public void onAdDismissed() {
        call(8);
    }

    @Override
    public void onAppEvent(String name, String info) {
        Parcel data = args();
        data.writeString(name);
        data.writeString(info);
        call(9, data);
    }

    @Override
    public void onVideoStarted(CallbackHandle handle, String info) {
        Parcel data = args();
        ParcelHelper.writeInterface(data, handle);
        data.writeString(info);
        call(10, data);
    }

    @Override
    public void onVideoPaused() {
        call(11);
    }

    @Override
    public void onAdClicked() {
        call(13);
    }

    @Override
    public void onAdMetadata(MetadataEntryParcel entryParcel) {
        callTyped(14, entryParcel);
    }

    @Override
    public void onVideoEnded() {
        call(15);
    }

    @Override
    public void onAdLoadedWithMetadata(MetadataEntry entry) {
        Parcel data = args();
        ParcelHelper.writeInterface(data, entry);
        call(16, data);
    }

    @Override
    public void onAdFailedWithCode(int errorCode) {
        callInt(17, errorCode);
    }

    @Override
    public void onAdImpression() {
        call(18);
    }

    @Override
    public void onVideoResumed() {
        call(20);
    }

    @Override
    public void onRewardVerified(String reward) {
        Parcel data = args();
        data.writeString(reward);
        call(21, data);
    }

    @Override
    public void onRewardEvent(int amount, String type) {
        Parcel data = args();
        data.writeInt(amount);
        data.writeString(type);
        call(22, data);
    }

    @Override
    public void onAppEventData(zze payload) {
        callTyped(23, payload);
    }

    @Override
    public void onRewardedAdLoaded(zze payload) {
        callTyped(24, payload);
    }
}
