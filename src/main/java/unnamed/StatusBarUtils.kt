package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/** Colours the status bar of an activity's window. */
object StatusBarUtils {

    fun setTransparent(activity: Activity) {
        setColor(activity, Color.TRANSPARENT)
    }

    fun setColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
