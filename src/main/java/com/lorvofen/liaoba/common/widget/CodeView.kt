/*
 * Wraps a single numeric EditText capped at six characters and reports every text change to one
 * listener. After each edit the listener gets whether the length has reached six and the current
 * text, so it hears both when the code is complete and when it is deleted again.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Input of a verification code; the listener hears whether all digits are in, and the code.
 */
class CodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val etCode: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter keeps the text from ever exceeding CODE_LENGTH, so an equality test is
        // enough to check completeness.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    /**
     * Only one listener is held; setting another replaces it, and setting null stops the reports.
     */
    private var listener: ((Boolean, String) -> Unit)? = null

    init {
        addView(etCode, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the whole text back, so the listener always gets the full code, not just
                // the changed part.
                val code = getCode()
                listener?.invoke(code.length == CODE_LENGTH, code)
            }
        })
    }

    fun setInputFinishListenter(listener: ((Boolean, String) -> Unit)?) {
        this.listener = listener
    }

    fun getCode(): String = etCode.text.toString()

    private companion object {
        const val CODE_LENGTH = 6
    }
}
