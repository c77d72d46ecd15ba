/*
 * Declares the contract for loading, showing and checking ads, with each call keyed by an integer
 * source.
 */
package unnamed

import android.app.Activity
import android.content.Context

interface AdController : ActivityItem {
    fun load(context: Context, source: Int, type: Int, callback: Callback<VoidResult>?)
    fun show(activity: Activity, source: Int, scenario: String, adEvent: AdEventListener): Boolean
    fun canShow(source: Int): Boolean
    fun isLoaded(source: Int): Boolean

}
