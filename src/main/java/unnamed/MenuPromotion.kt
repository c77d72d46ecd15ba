/*
 * Binds the promotion card inside a scroll view: the card is hidden while PromotionManager holds
 * no apps, and a tap calls PromotionManager.openPromotedApp.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ScrollView

object MenuPromotion {
    /** The menu's promotion card shows while there are promoted apps; a tap opens the one shown. */
    @JvmStatic
    fun bind(activity: Activity, scrollView: ScrollView) {
        // When the layout has no such card, the call returns without binding anything.
        val card = scrollView.findViewById<View>(R.id.promotion_icon) ?: return
        card.visibility = if (PromotionManager.isPromotionHidden()) View.GONE else View.VISIBLE
        card.setOnClickListener { PromotionManager.openPromotedApp(activity) }
    }
}
