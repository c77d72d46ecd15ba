/*
 * Reports right-to-left layout from the default locale, which is read on every call, so a locale
 * change is seen at once.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

object LayoutDirectionHelper {
    /** Whether the current locale is written right to left. */
    @JvmStatic
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
