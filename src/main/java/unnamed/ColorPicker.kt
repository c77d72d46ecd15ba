package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import edge.lighting.livewallpaper.R

/**
 * The colour picker's controls inside a root view: a slider per channel (alpha, red, green, blue),
 * the hex field and a swatch of the picked colour, kept in step with each other. Without alpha the
 * colour is opaque.
 */
class ColorPicker(root: View, initialColor: Int) {

    interface Listener {
        fun onCancel()

        /** color is ARGB; hexRgba is the same colour as "#RRGGBBAA". */
        fun onColorSelected(color: Int, hexRgba: String)
    }

    var color: Int = initialColor
        private set
    private var alphaEnabled = true
    private var updating = false
    private val swatch: View = root.findViewById(R.id.v_picked_color)
    private val hexField: EditText = root.findViewById(R.id.et_hex)
    private val alphaBar: SeekBar = root.findViewById(R.id.sb_alpha)
    private val channelBars = listOf(alphaBar, root.findViewById<SeekBar>(R.id.sb_red),
        root.findViewById(R.id.sb_green), root.findViewById(R.id.sb_blue))

    init {
        val barListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!updating) {
                    val (a, r, g, b) = channelBars.map { it.progress }
                    show(Color.argb(if (alphaEnabled) a else 255, r, g, b))
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        channelBars.forEach { it.setOnSeekBarChangeListener(barListener) }
        hexField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only complete values count: RRGGBB, or AARRGGBB with alpha on.
                if (!updating && (s.length == 6 || (s.length == 8 && alphaEnabled))) {
                    show(Color.parseColor("#$s"))
                }
            }
        })
        show(color)
    }

    fun setAlphaEnabled(enabled: Boolean) {
        alphaEnabled = enabled
        alphaBar.visibility = if (enabled) View.VISIBLE else View.GONE
        show(if (enabled) color else color or 0xFF000000.toInt())
    }

    fun setHexEnabled(enabled: Boolean) {
        hexField.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun hexRgba(): String = String.format("#%06X%02X", color and 0xFFFFFF, Color.alpha(color))

    private fun show(newColor: Int) {
        color = newColor
        updating = true
        channelBars.zip(listOf(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)))
            .forEach { (bar, value) -> bar.progress = value }
        val hex = if (alphaEnabled) String.format("%08X", color) else String.format("%06X", color and 0xFFFFFF)
        if (hexField.text.toString() != hex && !hexField.hasFocus()) {
            hexField.setText(hex)
        }
        swatch.setBackgroundColor(color)
        updating = false
    }
}
