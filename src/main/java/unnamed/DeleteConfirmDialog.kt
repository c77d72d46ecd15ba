package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import edge.lighting.livewallpaper.R

/** Asks before a custom template is deleted: confirm goes to onConfirm(), cancel to cancel(). */
class DeleteConfirmDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_confirm)
        findViewById<View>(R.id.delete_confirm).setOnClickListener {
            // false from the listener (nothing deleted) keeps the dialog open.
            if (actionListener?.onConfirm() == true) dismiss()
        }
        findViewById<View>(R.id.delete_cancel).setOnClickListener {
            callback?.cancel()
            dismiss()
        }
        setCancelable(false)
    }
}
