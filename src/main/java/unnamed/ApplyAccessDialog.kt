/*
 * Shows a dialog that cannot be cancelled by back or outside touches, with a title and message
 * chosen by the PermissionType it was given: ACCESS picks one pair of strings and READ picks the
 * other. onCreate inflates the layout before populateViews fills it. The allow button asks the
 * callback's onConfirm and dismisses only on true. The close icon calls the callback's cancel and
 * dismisses. Both buttons dismiss only while the owner activity exists, is not finishing or
 * destroyed, and the dialog is showing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import edge.lighting.livewallpaper.R

class ApplyAccessDialog(context: Context, var type: PermissionType) :
    BaseDialog(context) {
    override fun onDialogReset() {
    }

    enum class PermissionType(val value: Int) {
        ACCESS(0x00), READ(0x01);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_apply_access)
        populateViews()
    }


    /**
     * Needs the layout set by setContentView first, because every findViewById here reads the
     * inflated dialog_apply_access views.
     */
    fun populateViews() {
        findViewById<TextView>(R.id.title).text =
            if (type == PermissionType.ACCESS) context.getString(R.string.edge_coolest_feature)
            else context.getString(R.string.edge_necessary_permissions)

        findViewById<TextView>(R.id.tv_msg).text =
            if (type == PermissionType.ACCESS) context.getString(R.string.edge_tip_set_over_app)
            else context.getString(R.string.edge_tip_msg_read_permission)

        findViewById<CardView>(R.id.cv_root).setCardBackgroundColor(ContextCompat.getColor(context, R.color.delete_dialog_bg))

        findViewById<ImageView>(R.id.cancel).setOnClickListener { view: View? -> onCancelClicked(this, view) }

        findViewById<TextView>(R.id.allow).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                val callback = callbackOf(this@ApplyAccessDialog)
                callback?.let {
                    // onConfirm gets an empty string. A false result, or a null callback, leaves
                    // the dialog open.
                    if (it.onConfirm("")) {
                        // With no owner activity the dialog stays open even after a confirmed
                        // click.
                        ownerActivity?.let {
                            if (!it.isFinishing && this@ApplyAccessDialog.isShowing && !it.isDestroyed)
                            this@ApplyAccessDialog.dismiss()
                        }
                    }
                }
            }
        })
        setCancelable(false)
    }

    private fun callbackOf(dialog: ApplyAccessDialog) = dialog.callback
    

    /**
     * If any condition fails, neither cancel nor dismiss runs, so the click does nothing.
     */
    private fun onCancelClicked(dialog: ApplyAccessDialog,view: View?){
        if (dialog.ownerActivity != null && !dialog.ownerActivity!!.isFinishing && dialog.isShowing && !dialog.ownerActivity!!.isDestroyed) {
            val callback = callbackOf(dialog)
            callback?.cancel()
            dialog.dismiss()
        }
    }
}
