/*
 * Inflates a search-style text field into itself, styles it from the InputLayoutView attributes,
 * and reports text through onCompleteListener. A text watcher, added on attach and removed on
 * detach, shows the clear button only while there is text and reports an empty string whenever the
 * text becomes empty. An editor action listener reports the whole text on send, done or Enter.
 * Both listeners exist only while the view is attached, so text changes made while detached report
 * nothing.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.R.styleable as StyleableRes

class InputLayoutView : FrameLayout {
    private var textWatcher: TextWatcher? = null
    var editText: AppCompatEditText? = null
        private set
    private var clearButton: View? = null
    /**
     * Receives the current text on send, done or Enter, and "" whenever the field becomes empty
     * while attached.
     */
    var onCompleteListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }

    fun initViews(attrs: AttributeSet?) {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.view_search_edit_text,
            this, true
        )
        editText = layout.findViewById(R.id.edit_text)
        clearButton = layout.findViewById(R.id.clear)
        // Clearing goes through setText, so while attached the watcher hides the button and
        // reports "".
        clearButton?.setOnClickListener { editText?.setText("")
                }
        if (attrs != null) {
            // Attributes are read by their index in the InputLayoutView styleable
            val ta = context.obtainStyledAttributes(attrs, StyleableRes.InputLayoutView)
            editText?.let {
                textWatcher?.let { textWatcher -> it.addTextChangedListener(textWatcher) }
                it.setTextColor(
                    ta.getColor(
                        7,
                        ResourceUtils.getColor(R.color.text_normal)
                    )
                )
                // Index 4 gives the background drawable, falling back to bg_search_edit_text.
                val drawable = ta.getDrawable(4)
                it.setBackground(drawable ?: ResourceUtils.getDrawable(R.drawable.bg_search_edit_text))
                // A nonzero index-5 color recolors the background only when it is a
                // GradientDrawable; mutate keeps the change from reaching other views that share
                // that drawable's state.
                val backgroundColor = ta.getColor(5, 0)
                if (backgroundColor != 0 && it.background is GradientDrawable) {
                    val shapeDrawable = it.background as GradientDrawable
                    shapeDrawable.mutate()
                    shapeDrawable.setColor(backgroundColor)
                    it.setBackground(shapeDrawable)
                }
                val hint = ta.getString(6)
                if (!TextUtils.isEmpty(hint)) {
                    it.hint = hint
                }
                // Index 1 overrides inputType and keeps the current one when absent; index 2
                // overrides imeOptions only when present, with -1 meaning absent.
                it.inputType = ta.getInt(1, it.inputType)
                val imeOption = ta.getInt(2, -1)
                if (imeOption != -1) {
                    it.imeOptions = imeOption
                }
                // Index 0 caps the length when nonzero, and assigning filters replaces any filters
                // already set.
                val maxLength = ta.getInt(0, 0)
                if (maxLength != 0) {
                    val maxLengthFilter = InputFilter.LengthFilter(maxLength)
                    val filters = arrayOf<InputFilter>(maxLengthFilter)
                    it.filters = filters
                }
                val leftDrawable =
                    ta.getDrawable(3)
                // Index 3 sets the start-side drawable, defaulting to icon_search; being relative,
                // it moves to the right side in RTL.
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    leftDrawable ?: ResourceUtils.getDrawable(R.drawable.icon_search), null,
                    null, null
                )
            }
            ta.recycle()
        }
    }

    /**
     * Returns "" when no edit text was found.
     */
    fun getText(): String {
        val editableText = editText?.editableText
        return editableText?.toString() ?: ""
    }

    /**
     * This only ever shows the button; hiding it for empty text is left to the watcher.
     */
    fun setText(text: String?) {
        editText?.setText(text)
        if (!text.isNullOrEmpty()) {
            clearButton?.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One watcher per attach; detach nulls it, so a later attach adds a fresh one.
        if (null == textWatcher) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            clearButton?.visibility = VISIBLE
                        } else {
                            clearButton?.visibility = GONE
                            onCompleteListener?.invoke("")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            editText?.addTextChangedListener(textWatcher)
        }
        // Returning false leaves the default IME handling in place, and Enter matches only
        // ACTION_DOWN, so one key press reports once rather than on both down and up.
        editText?.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                onCompleteListener?.invoke(getText())
            }
            false
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let {
            editText?.removeTextChangedListener(it)
            textWatcher = null
        }
        editText?.setOnEditorActionListener(null)
    }
}
