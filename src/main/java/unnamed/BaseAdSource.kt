package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context

/** A source of full-screen ads: loads one ad at a time and shows it. */
abstract class BaseAdSource {
    private var loadingAd = false

    abstract fun clear()

    abstract fun show(activity: Activity, scenario: String, listener: AdEventListener?): Boolean

    abstract fun preload(context: Context, source: Int, callback: Callback<VoidResult>?)

    abstract fun isLoaded(): Boolean

    abstract fun load(context: Context, adUnitId: String, callback: Callback<VoidResult>?, failedBlock: ResultMapper<String, VoidResult>)

    fun isLoading(): Boolean = loadingAd

    fun setLoading(loading: Boolean) {
        loadingAd = loading
    }

    fun resolveAdUnitId(application: Application, sourceId: Int, type: Int): String =
        AppUtils.getAdString(application, sourceId, type)

    /** Ads are requested only while a network connection is available. */
    fun canRequestAds(application: Application): Boolean = ConnectivityChecker.isAvailable(application)

    /**
     * Starts a load unless one is in flight or an ad is already loaded; a failure clears the
     * loading flag and reaches the callback's onFailure.
     */
    fun loadAd(context: Context, source: Int, callback: Callback<VoidResult>?) {
        if (isLoading() || isLoaded()) {
            return
        }
        val application = context.applicationContext as? Application
        val adUnitId = if (application != null) resolveAdUnitId(application, source, 0) else ""
        setLoading(true)
        load(context, adUnitId, callback, object : ResultMapper<String, VoidResult> {
            override fun map(value: String): VoidResult {
                setLoading(false)
                callback?.onFailure(value)
                return VoidResult
            }
        })
    }
}
