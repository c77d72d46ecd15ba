// Stand-in for the promotion library's float-window handler: the operations on one floating window.
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

interface FloatWindowHandler {
    fun isPermissionGranted(context: Context): Boolean
    fun isShowing(): Boolean
    fun isVisible(): Boolean
    fun show(activity: Activity, anchor: ViewGroup?, callback: ShowListener?)
    fun update(context: Context, progress: Int, callback: UpdateListener?)
    fun clear()
}
