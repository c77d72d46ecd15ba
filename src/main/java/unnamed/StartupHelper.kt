package unnamed

import android.app.Activity
import android.os.Build
import android.view.RoundedCorner

object StartupHelper {
    /**
     * On the first start, stores the display's corner radius in dp (0 when the display reports none)
     * as the rounded-corner setting new templates start from, then clears the first-round flag.
     */
    @JvmStatic
    fun onActivityCreated(activity: Activity) {
        if (!SettingsPrefs.isFirstRound(activity)) {
            return
        }
        var radiusPx = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            radiusPx = activity.windowManager.defaultDisplay.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)?.radius ?: 0
        }
        val density = activity.resources.displayMetrics.density
        SettingsPrefs.setRoundedCorner(activity, Math.round(radiusPx / density))
        SettingsPrefs.setFirstRound(activity, false)
    }
}
