package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Base of the app's dialogs. The owner activity is the context when it is one, so the subclasses'
 * "owner alive and showing" checks can pass. A dialog reports to one receiver: a
 * NameInputDialog.Callback installed with setCallback, or an OnActionListener, whose
 * onInputConfirm then answers the callback's onConfirm(input) and whose cancel answers cancel().
 */
open class BaseDialog(context: Context) : Dialog(context) {

    interface OnActionListener {
        /** The dialog's input (empty for a plain allow); false keeps the dialog open. */
        fun onInputConfirm(input: String): Boolean

        /** A confirm without input; false keeps the dialog open. */
        fun onConfirm(): Boolean

        fun cancel()
    }

    protected var actionListener: OnActionListener? = null
        private set
    private var installedCallback: NameInputDialog.Callback? = null

    /** The receiver of confirm(input) and cancel, or null when none is installed. */
    val callback: NameInputDialog.Callback?
        get() = installedCallback

    init {
        if (context is Activity) setOwnerActivity(context)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun callback(): NameInputDialog.Callback? = installedCallback

    fun setCallback(callback: NameInputDialog.Callback) {
        installedCallback = callback
    }

    fun setOnActionListener(listener: OnActionListener) {
        actionListener = listener
        installedCallback = object : NameInputDialog.Callback {
            override fun onConfirm(newName: String): Boolean = listener.onInputConfirm(newName)
            override fun onDismiss(): Boolean = false
            override fun cancel() = listener.cancel()
        }
    }

    /** Called before the dialog closes; a dialog with an input field hides the keyboard here. */
    open fun hideKeyboard() {}

    /** Called after the dialog closed, to put its views back for the next show. */
    open fun onDialogReset() {}

    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
        onDialogReset()
    }
}
