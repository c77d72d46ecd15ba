package com.fenvaro.edgelighting.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The name field of the template-name dialog. */
class MyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr)
