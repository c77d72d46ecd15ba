/*
 * Routes each FloatWindowController call to the FloatWindowHandler stored under the given key in
 * handlers. With an unknown key, queries return false and actions do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup

abstract class FloatWindowControllerBase : FloatWindowController {
    /**
     * Public and mutable, and nothing here fills it, so a key only becomes usable after a handler
     * is put under it.
     */
    val handlers = SparseArray<FloatWindowHandler>()

    override fun isPermissionGranted(context: Context, which: Int)
                : Boolean = handlers[which]?.isPermissionGranted(context) ?: false

    override fun isShowing(which: Int): Boolean =
        handlers[which]?.isShowing() ?: false

    override fun isVisible(which: Int): Boolean =
        handlers[which]?.isVisible() ?: false

    override fun show(activity: Activity, which: Int, anchor: ViewGroup?, callback: ShowListener?) {
        handlers[which]?.show(activity, anchor, callback)
    }

    override fun update(context: Context, which: Int, progress: Int, callback: UpdateListener?) {
        handlers[which]?.update(context, progress, callback)
    }

    override fun clearAll() {
        // Walks by index with valueAt because the keys of a SparseArray need not be contiguous;
        // each handler is cleared.
        for (i in 0 until handlers.size()) {
            handlers.valueAt(i).clear()
        }
    }
}
