/*
 * Dialog for entering a name in CREATE or RENAME mode; the mode sets the title and button labels
 * and, for RENAME, prefills the field. onCreate inflates the layout and then setupViews wires the
 * text watcher, the cancel and save clicks and the dismiss listener. showAndFocus shows the dialog
 * and opens the keyboard 200 ms later. Save stays enabled only while the field holds non-blank
 * text, and a click checks blankness, a length limit and callback().isNameAvailable before
 * dismissing. Because the dialog is not cancellable, the two buttons are its ways to close.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenvaro.edgelighting.dialog.MyEditText
import edge.lighting.livewallpaper.R

class NameEditDialog : BaseDialog {

    enum class Mode(var code: Int) {
        CREATE(0),
        RENAME(1)
    }

    private var mode: Mode = Mode.CREATE
    /**
     * Set only by the second constructor and read only in RENAME mode.
     */
    private var initialName: String? = null

    constructor(context: Context, type: Mode) : super(context) {
        this.mode = type
    }

    constructor(context: Context, type: Mode, name: String) : super(context) {
        this.mode = type
        this.initialName = name
    }

    /**
     * Without an owner activity nothing happens, not even the dismiss. The callback is cancelled
     * and the dialog dismissed only while that activity is neither finishing nor destroyed and the
     * dialog is showing.
     */
    private fun onCancelClicked(view: View) {
        ownerActivity?.also {
            KeyboardHelper.hideKeyboard(it, findViewById<MyEditText>(R.id.save_etv))
            if (!it.isFinishing &&
                !it.isDestroyed &&
                isShowing
            ) {
                callback()?.also {
                    it.cancel()
                }
                dismiss()
            }
        }
    }

    /**
     * Runs on every dismissal, so the keyboard is hidden whichever path closed the dialog.
     */
    private fun onDismissed(di: DialogInterface) {
        KeyboardHelper.hideKeyboard(context, findViewById<MyEditText>(R.id.save_etv))
    }

    private fun showKeyboard() {
        // Guards the delayed call from showAndFocus, which can fire after the dialog has gone.
        if (isShowing) {
            KeyboardHelper.showKeyboard(context, findViewById<MyEditText>(R.id.save_etv))
        }
    }

    override fun hideKeyboard() {
        KeyboardHelper.closeKeyboard(context, findViewById<MyEditText>(R.id.save_etv))
    }

    fun setupViews() {
        val color = ContextCompat.getColor(context, R.color.colorAccent)
        val textColor = ContextCompat.getColor(context, R.color.main_txt)
        // Alpha 112 of 255, about 44 percent, on the text colour gives the disabled save colour;
        // the same alpha on the accent colour gives the selection highlight.
        val disabledColor = Color.argb(112, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        findViewById<CardView>(R.id.cv_root).setCardBackgroundColor(ContextCompat.getColor(context, R.color.delete_dialog_bg))
        findViewById<View>(R.id.line).setBackgroundColor(color)
        // CREATE starts with save disabled because the field starts empty; RENAME starts with save
        // enabled.
        if (mode == Mode.CREATE) {
            findViewById<TextView>(R.id.title).text = context.getString(R.string.edge_create_template)
            findViewById<TextView>(R.id.save).text = context.getString(R.string.fenvaro_create)
            findViewById<TextView>(R.id.save).isEnabled = false
            findViewById<TextView>(R.id.save).setTextColor(disabledColor)
        } else {
            findViewById<TextView>(R.id.title).text = context.getString(R.string.fenvaro_rename)
            findViewById<TextView>(R.id.save).text = context.getString(android.R.string.ok)
            findViewById<TextView>(R.id.save).isEnabled = true
            findViewById<TextView>(R.id.save).setTextColor(textColor)
            initialName?.also { findViewById<MyEditText>(R.id.save_etv).setText(it) }
        }
        findViewById<MyEditText>(R.id.save_etv).setTextColor(textColor)
        findViewById<MyEditText>(R.id.save_etv).setHighlightColor(Color.argb(112, red, green, blue))
        findViewById<MyEditText>(R.id.save_etv)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank means empty or made only of characters at or below ' '; for example "  "
                // disables save and " a" enables it.
                if (s?.isEmpty() == true || s?.trim { it <= ' ' }?.isEmpty() == true) {
                    findViewById<TextView>(R.id.save).isEnabled = false
                    findViewById<TextView>(R.id.save).setTextColor(disabledColor)
                } else {
                    findViewById<TextView>(R.id.save).isEnabled = true
                    findViewById<TextView>(R.id.save).setTextColor(textColor)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<MyEditText>(R.id.save_etv).requestFocus()
        findViewById<TextView>(R.id.cancel).setOnClickListener { view -> onCancelClicked(view) }
        findViewById<TextView>(R.id.save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val editText = findViewById<MyEditText>(R.id.save_etv)
                val name = editText?.text?.toString()
                // The same blank test is repeated at click time, with a toast instead of a silent
                // refusal.
                if (name == null || name.isEmpty() || name.trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(context, R.string.edge_name_not_null, Toast.LENGTH_SHORT).show()
                    return
                }
                // Names of 80 characters or more are rejected, so 79 is the longest accepted.
                if (name.length >= 80) {
                    Toast.makeText(context, R.string.edge_name_max_length, Toast.LENGTH_SHORT).show()
                    return
                }
                val callback = callback()
                // A missing callback is reported with the same duplicate-name message as a taken
                // name.
                if (callback == null || !callback.isNameAvailable(editText?.text.toString())) {
                    Toast.makeText(context, R.string.edge_name_duplicate, Toast.LENGTH_SHORT).show()
                    return
                }
                KeyboardHelper.hideKeyboard(context, findViewById<MyEditText>(R.id.save_etv))
                ownerActivity?.also {
                    // Same guard as cancel: dismisses only if the owner activity is alive and the
                    // dialog is still showing.
                    if (this@NameEditDialog.run {
                            !it.isFinishing &&
                                    isShowing &&
                                    !it.isDestroyed
                        }
                    ) {
                        this@NameEditDialog.dismiss()
                    }
                }
            }

        })
        setOnDismissListener { di ->
            onDismissed(di)
        }
        // Back presses and outside touches cannot close the dialog; only cancel and save can.
        setCancelable(false)
    }

    fun showAndFocus() {
        show()
        // Posts to the main looper 200 ms after show; showKeyboard checks again that the dialog is
        // still showing.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard()
        }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_operate)
        // Must run after setContentView, since every view it configures is looked up from that
        // layout.
        setupViews()
    }


}
