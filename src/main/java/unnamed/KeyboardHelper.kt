/*
 * Shows or hides the soft keyboard through the InputMethodManager system service; closeKeyboard
 * does exactly what hideKeyboard does.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a text field. */
object KeyboardHelper {

    @JvmStatic
    fun showKeyboard(context: Context, view: View?) {
        if (view == null) return
        // The input method shows only for a focused view, so focus is requested before asking it
        // to show.
        view.requestFocus()
        inputMethodManager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard of the view, or of the activity's focused view when it is null. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        // Nothing happens when there is no view and the context is not an Activity, or when the
        // activity has nothing focused, because then there is no window token.
        val target = view ?: (context as? Activity)?.currentFocus ?: return
        inputMethodManager(context)?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun closeKeyboard(context: Context, view: View?) = hideKeyboard(context, view)

    /**
     * Null when the service is missing, in which case both show and hide do nothing.
     */
    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
