package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming less than MIN_INTERVAL ms after the last one. */
abstract class SafeClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSafeClick()

    abstract fun onClickIgnored()

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) {
            onClickIgnored()
            return
        }
        lastClickTime = now
        onSafeClick()
    }

    companion object {
        const val MIN_INTERVAL = 600L
    }
}
