/*
 * Relays callbacks from a mediation adapter listener to an AdapterEventListener, passing each
 * relayed event the adapter wrapped by ObjectHolder.wrap. Seven events are relayed: loaded with
 * metadata, impression, failed to load, clicked, loaded, opened, closed and left application.
 * Every other callback has an empty body, so those events stop here. A null listener turns every
 * relayed callback into a no-op.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.mediation.Adapter;

public final class AdapterListenerWrapper extends MediationAdapterListenerStub {
    public final Adapter adapter;
    public final AdapterEventListener listener;

    public AdapterListenerWrapper(Adapter adapter, AdapterEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdLoadedWithMetadata(MetadataEntry entry) {
        // The listener is read into a local and null-checked, so a wrapper built with a null
        // listener drops the event instead of throwing.
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            // The entry's key and value are copied into a new MetadataEntryParcel before the call.
            // This means entry itself must be non-null, or getKey throws a NullPointerException.
            listener.onAdLoadedWithMetadata(ObjectHolder.wrap(this.adapter), new MetadataEntryParcel(entry.getKey(), entry.getValue()));
        }
    }

    @Override
    public final void onAdImpression() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdFailedWithCode(int i) {
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            // The failure code is passed through unchanged. For example, a 3 read from the parcel
            // reaches the listener as 3.
            listener.onAdFailedToLoad(ObjectHolder.wrap(this.adapter), i);
        }
    }

    @Override
    public final void onAdClicked() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdExposed() {
    }

    @Override
    public final void onAdLoaded() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdOpened() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdClosed() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLeftApplication(ObjectHolder.wrap(this.adapter));
        }
    }

    @Override
    public final void onAdMetadata(MetadataEntryParcel entryParcel) {
    }

    @Override
    public final void onVideoPaused() {
    }

    @Override
    public final void onVideoStarted(CallbackHandle callbackHandle, String str) {
    }

    @Override
    public final void onVideoResumed() {
    }

    @Override
    public final void onVideoEnded() {
    }

    @Override
    public final void onAppEventData(zze payload) {
    }

    @Override
    public final void onRewardVerified(String str) {
    }

    @Override
    public final void onRewardEvent(int i, String str) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    @Override
    public final void onRewardedAdLoaded(zze payload) {
    }
}
