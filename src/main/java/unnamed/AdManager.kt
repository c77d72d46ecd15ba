package unnamed

import android.app.Activity
import android.widget.LinearLayout
import com.fenvaro.promotion.ads.helper.AdsHelper

object AdManager {
    interface OnAdFinishListener {
        fun onFinish()
    }

    /** The container a banner ad is loaded into. */
    @JvmStatic
    fun createBannerLayout(activity: Activity): LinearLayout? {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        return layout
    }

    /** Shows an interstitial ad; onFinish runs once it is closed, or at once when none can be shown. */
    @JvmStatic
    fun showInterstitial(activity: Activity, listener: OnAdFinishListener) {
        AdsHelper.S(activity.application).f0(activity, object : FullScreenAdCallback {
            override fun onAdFailed(error: String) {
                listener.onFinish()
            }

            override fun onAdShown() {
            }

            override fun onAdDismissed() {
                listener.onFinish()
            }
        })
    }
}
