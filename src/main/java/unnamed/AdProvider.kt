package unnamed

import android.app.Application
import android.content.Context
import android.view.ViewGroup

/** A source of native ads shown inside containers. */
abstract class AdProvider {
    /** Containers waiting for an ad. */
    val pendingGroups: MutableSet<ViewGroup> = LinkedHashSet()

    /** The task of the ad bound to each container. */
    val tasks: MutableMap<ViewGroup, Task> = HashMap()

    abstract fun loadNativeAd(
        context: Context,
        adContainer: ViewGroup?,
        adUnitId: String,
        renderMode: Int,
        scenario: String,
        adNumber: Int,
        closeIcon: Int,
        callback: AdCallback?,
        failedBlock: (String, Int) -> Unit,
    )

    abstract fun show(
        context: Context,
        renderMode: Int,
        viewGroup: ViewGroup,
        scenario: String,
        adNumber: Int,
        closeIcon: Int,
        callback: AdCallback?
    )

    abstract fun release(viewGroup: ViewGroup)

    open fun getTitleText(context: Context, title: Int): String = ""

    open fun getBodyText(context: Context, title: Int): String = ""

    open fun getActionText(context: Context, title: Int): String = ""

    abstract fun getName(): String

    fun templateFor(application: Application, renderMode: Int, scene: Int): String =
        AppUtils.getAdString(application, renderMode, scene)

    /** Native ads are requested only while a network connection is available. */
    fun isAdEnabled(application: Application): Boolean = ConnectivityChecker.isAvailable(application)

    fun getMetaNativeAdString(context: Context, source: Int, key: Int): String =
        AppUtils.getAdString(context, source, key)

    /**
     * Requests count ads for the container; a failed request drops the container from the
     * pending ones and gives the callback a null result.
     */
    fun loadAd(
        context: Context,
        renderMode: Int,
        viewGroup: ViewGroup,
        count: Int,
        scenario: String,
        closeIcon: Int,
        adNumber: Int,
        callback: AdCallback?
    ) {
        val application = context.applicationContext as? Application
        val adUnitId = if (application != null) templateFor(application, renderMode, adNumber) else ""
        repeat(count) {
            loadNativeAd(context, viewGroup, adUnitId, renderMode, scenario, adNumber, closeIcon, callback) { _, _ ->
                pendingGroups.remove(viewGroup)
                callback?.onResult(null)
            }
        }
    }
}
