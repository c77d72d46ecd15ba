package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import edge.lighting.livewallpaper.R

/**
 * Picks a colour starting at initialColor. OK reports it with onColorSelected; Cancel, Back or a
 * touch outside report onCancel.
 */
class ColorPickerDialog(context: Context, private val initialColor: Int) : BaseDialog(context) {

    private var listener: ColorPicker.Listener? = null
    private var alphaEnabled = true
    private var hexEnabled = true
    private var picked = false

    fun setListener(listener: ColorPicker.Listener) {
        this.listener = listener
    }

    fun setAlphaEnabled(enabled: Boolean) {
        alphaEnabled = enabled
    }

    fun setHexEnabled(enabled: Boolean) {
        hexEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_color_picker, null)
        setContentView(root)
        val picker = ColorPicker(root, initialColor)
        picker.setAlphaEnabled(alphaEnabled)
        picker.setHexEnabled(hexEnabled)
        root.findViewById<TextView>(R.id.tv_picker_ok).setOnClickListener {
            picked = true
            listener?.onColorSelected(picker.color, picker.hexRgba())
            dismiss()
        }
        root.findViewById<View>(R.id.tv_picker_cancel).setOnClickListener { dismiss() }
        setOnDismissListener {
            if (!picked) listener?.onCancel()
        }
    }
}
