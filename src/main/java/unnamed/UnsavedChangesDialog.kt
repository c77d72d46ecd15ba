package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import edge.lighting.livewallpaper.R

/**
 * Asked when the editor is left with unsaved changes: Save reports onConfirm("") to the callback,
 * Discard reports cancel(); both close the dialog. Back only closes it.
 */
class UnsavedChangesDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unsaved_changes)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            callback?.onConfirm("")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_discard).setOnClickListener {
            callback?.cancel()
            dismiss()
        }
    }
}
