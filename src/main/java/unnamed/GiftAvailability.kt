/*
 * Checks whether GiftWithGameActivity can be opened by resolving an explicit intent for it.
 * resolveActivity returns null when no activity matches, which gives false.
 */
package unnamed

import android.content.Context
import android.content.Intent
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity

object GiftAvailability {
    /** Whether the gift screen (the promoted apps) can be opened in this app. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        Intent(context, GiftWithGameActivity::class.java).resolveActivity(context.packageManager) != null
}
