package unnamed

import android.app.Activity
import android.widget.LinearLayout

object AdViewFactory {
    /** The container a native ad is loaded into. */
    @JvmStatic
    fun create(activity: Activity): LinearLayout? = AdManager.createBannerLayout(activity)
}
