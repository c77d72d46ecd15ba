// Stand-in for the ads SDK's IMediationAdapterListener: the mediation adapter's ad events.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface MediationAdapterListener extends IInterface {
    void onAdLoaded();

    void onAdOpened();

    void onAdFailedToLoad(int errorCode);

    void onAdExposed();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdDismissed();

    void onAppEvent(String name, String info);

    void onVideoStarted(CallbackHandle handle, String info);

    void onVideoPaused();

    void onAdClicked();

    void onAdMetadata(MetadataEntryParcel entryParcel);

    void onVideoEnded();

    void onAdLoadedWithMetadata(MetadataEntry entry);

    void onAdFailedWithCode(int errorCode);

    void onAdImpression();

    void onVideoResumed();

    void onRewardVerified(String reward);

    void onRewardEvent(int amount, String type);

    void onAppEventData(zze payload);

    void onRewardedAdLoaded(zze payload);
}
