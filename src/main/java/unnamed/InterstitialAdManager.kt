/*
 * Loads and shows one interstitial ad at a time through the Google Mobile Ads SDK. preload checks
 * consent with canRequestAds and then calls loadAd. load sends a request marked non-personalized,
 * and its LoadCallback stores the loaded ad, clears the loading flag and reports success. show
 * displays the stored ad and drops it once the ad is dismissed, so isLoaded turns false and the ad
 * must be loaded again before another show.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

abstract class InterstitialAdManager : BaseAdSource() {
    /**
     * The single loaded ad, and the source of isLoaded. LoadCallback sets it; clear and dismissal
     * set it back to null.
     */
    private var interstitialAd: InterstitialAd? = null
    fun getAdString(context: Context, sourceId: Int, type: Int): String {
        // When the application context is not an Application, no id is resolved and an empty
        // string is returned.
        if( context.applicationContext is Application) {
            return  resolveAdUnitId( context.applicationContext as Application, sourceId, type)
        }
        return ""
    }

    fun setInterstitialAd(interstitialAd: InterstitialAd?) {
        this.interstitialAd = interstitialAd
    }

    override fun clear() {
        setLoading(false)
        interstitialAd = null
    }

    override fun show(activity: Activity, scenario: String, listener: AdEventListener?): Boolean {
        // Showing needs consent from canRequestAds. Without consent, or with no loaded ad, show
        // returns false and the listener is never called.
        if (!canRequestAds( activity.application)) {
            return false
        }

        if (interstitialAd == null) {
            return false
        }
        interstitialAd?.show(activity)
        // Dismissal nulls the stored ad, so each loaded ad is shown only once. Shown and dismissed
        // events reach the listener only when one was given.
        interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                interstitialAd = null
                listener?.onAdDismissed()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                listener?.onAdShown()
            }
        })
        return true
    }

    override fun preload(context: Context, source: Int, callback: Callback<VoidResult>?) {
        // Consent is checked only when the application context is an Application; otherwise
        // loading goes ahead without the check.
        if (context.applicationContext is Application) {
            if (!canRequestAds(context.applicationContext as Application)) {
                return
            }
        }
        loadAd(context, source, callback)
    }

    override fun isLoaded(): Boolean {
        return interstitialAd != null
    }



    override fun load(context: Context, adUnitId: String, callback: Callback<VoidResult>?, failedBlock: ResultMapper<String, VoidResult> ) {
        val adRequest = AdRequest.Builder()

        // The npa extra set to 1 asks AdMob for non-personalized ads.
        val extras = Bundle().apply { putString("npa", "1") }
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        InterstitialAd.load(context, adUnitId, adRequest.build(), LoadCallback(failedBlock, this, callback))
    }

    /**
     * Forwards load results to the manager. On success it stores the ad, clears loading and
     * reports VoidResult; on failure it passes the error text to failedBlock.
     */
    private class LoadCallback(val failedBlock: ResultMapper<String, VoidResult>, val adManager: InterstitialAdManager, val callback: Callback<VoidResult>?) :
        InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitial: InterstitialAd) {
            super.onAdLoaded(interstitial)
            adManager.setInterstitialAd(interstitial)
            adManager.setLoading(false)
            callback?.onSuccess(VoidResult)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            // Only failedBlock hears about a failure, and it gets the LoadAdError's string form;
            // callback is not called on this path.
            failedBlock.map(loadAdError.toString())
        }
    }
}
