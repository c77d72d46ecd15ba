/*
 * Contract for checking permission for, showing, updating and querying floating windows picked by
 * an integer key, plus the ActivityItem contract.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

interface FloatWindowController : ActivityItem {
    fun isPermissionGranted(context: Context, which: Int): Boolean
    fun isShowing(which: Int): Boolean
    fun isVisible(which: Int): Boolean
    fun show(activity: Activity, which: Int, anchor: ViewGroup?, callback: ShowListener?)
    fun update(context: Context, which: Int, progress: Int, callback: UpdateListener?)
}
