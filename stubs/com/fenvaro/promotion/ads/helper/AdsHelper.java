// Stand-in for the maker's AdsHelper: runs the app's ad sources on the ads SDK stand-in, where no ad is ever available.
package com.fenvaro.promotion.ads.helper;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import unnamed.AdEventListener;
import unnamed.BannerNativeAdsRule;
import unnamed.FullScreenAdCallback;
import unnamed.InterstitialAdManager;
import unnamed.SmallNativeAdsRule;

/**
 * One helper for the running application, reached as AdsHelper.t.a(app), AdsHelper.S(app) or
 * AdsHelper.getInstance(app). Full-screen ads come from an interstitial source, the banner and
 * the editor's ad from native sources; every load fails, so each flow goes on as after a failure.
 */
public final class AdsHelper {
    public static final Companion t = new Companion();
    private static final int SOURCE = 0;
    private static AdsHelper instance;

    private final Application application;
    private final InterstitialAdManager interstitial = new InterstitialAdManager() {
    };
    private final BannerNativeAdsRule banner = new BannerNativeAdsRule();
    private final SmallNativeAdsRule nativeAds = new SmallNativeAdsRule();

    private AdsHelper(Application application) {
        this.application = application;
    }

    public static synchronized AdsHelper getInstance(Application application) {
        if (instance == null || instance.application != application) {
            instance = new AdsHelper(application);
        }
        return instance;
    }

    public static AdsHelper S(Application application) {
        return getInstance(application);
    }

    public static final class Companion {
        public AdsHelper a(Application application) {
            return getInstance(application);
        }
    }

    /** Whether a full-screen ad is loaded. */
    public boolean W() {
        return interstitial.isLoaded();
    }

    /** Whether a full-screen ad is loading. */
    public boolean Y() {
        return interstitial.isLoading();
    }

    /** Loads a full-screen ad for later. */
    public void F(Activity activity) {
        interstitial.preload(activity, SOURCE, null);
    }

    /** Requests the launch screen's full-screen ad. */
    public void D(Activity activity) {
        interstitial.preload(activity, SOURCE, null);
    }

    /** Preloads a full-screen ad with the application context. */
    public void b0() {
        interstitial.preload(application, SOURCE, null);
    }

    /** Whether the launch screen can show its full-screen ad now. */
    public boolean U(Activity activity) {
        return interstitial.isLoaded();
    }

    /** Leaving the app: drops the loaded ads. */
    public void J() {
        interstitial.clear();
    }

    /** Shows the full-screen ad if one is loaded. */
    public void i0(Activity activity) {
        interstitial.show(activity, "launch", null);
    }

    /** Shows the full-screen ad; the callback hears its dismissal, or the failure when there is none. */
    public void f0(Activity activity, final FullScreenAdCallback callback) {
        boolean shown = interstitial.show(activity, "interstitial", new AdEventListener() {
            @Override
            public void onAdDismissed() {
                callback.onAdDismissed();
            }

            @Override
            public void onAdShown() {
                callback.onAdShown();
            }
        });
        if (!shown) {
            callback.onAdFailed("No ad available.");
        }
    }

    /** Loads a banner into the container. */
    public void t(Activity activity, ViewGroup container) {
        banner.show(activity, 0, container, "banner", 0, 0, null);
    }

    /** Releases the container's banner. */
    public void K(ViewGroup container) {
        banner.release(container);
    }

    /** Loads a native ad into the container. */
    public void loadAd(Activity activity, ViewGroup container) {
        nativeAds.show(activity, 0, container, "native", 0, 0, null);
    }

    /** Releases the container's native ad. */
    public void releaseAd(ViewGroup container) {
        nativeAds.release(container);
    }
}
