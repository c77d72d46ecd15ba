// Stand-in for the ads SDK's mediation event listener: told of an adapter's ad events.
package unnamed;

public interface AdapterEventListener {
    void onAdLoadedWithMetadata(Object adapter, MetadataEntryParcel entry);

    void onAdImpression(Object adapter);

    void onAdFailedToLoad(Object adapter, int errorCode);

    void onAdClicked(Object adapter);

    void onAdLoaded(Object adapter);

    void onAdOpened(Object adapter);

    void onAdClosed(Object adapter);

    void onAdLeftApplication(Object adapter);
}
