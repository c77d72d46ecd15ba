package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import edge.lighting.livewallpaper.R

/** Offers what to do with the selected template: wallpaper, over apps, edit, or cancel. */
class ApplyTemplateDialog(context: Context, private val listener: OnSelectListener) :
    BaseDialog(context) {

    interface OnSelectListener {
        fun onWallpaperSelected()
        fun onOverlaySelected()
        fun onEditSelected()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_apply_template)
        onClick(R.id.apply_wallpaper) { listener.onWallpaperSelected() }
        onClick(R.id.apply_over_apps) { listener.onOverlaySelected() }
        onClick(R.id.apply_edit) { listener.onEditSelected() }
        onClick(R.id.apply_cancel) { listener.cancel() }
        setOnCancelListener { listener.cancel() }
    }

    private fun onClick(id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener {
            dismiss()
            action()
        }
    }
}
