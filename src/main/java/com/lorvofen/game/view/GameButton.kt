/*
 * A FrameLayout that stacks a centered, full-size TextView label and a centered, initially hidden
 * ProgressBar, and swaps between them to show a loading state. Construction first reads the styled
 * attributes for spinner size and background, then builds both children from those values. The
 * same AttributeSet and defStyleAttr are handed to the inner TextView, so text styling declared on
 * the button in XML reaches the label. setLoading toggles which child is visible and disables the
 * button while loading, and the text accessors forward to the label.
 */
package com.lorvofen.game.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.DrawableResources
import com.velrelin.lite.R.styleable as Styleable

class GameButton : FrameLayout {

    /**
     * Side length in pixels of the square spinner; it stays 0 when attrs is null or the attribute
     * is missing, which gives a zero-size spinner.
     */
    private var progressSize = 0f
    private var buttonBackground: Drawable? = null
    private var progressBar: ProgressBar? = null
    var textView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, Styleable.GameButton).apply {
                progressSize = getDimension(Styleable.GameButton_buttonProgressSize, 0f)
                buttonBackground = getDrawable(Styleable.GameButton_buttonBackground)
                recycle()
            }
        }

        // Runs even when attrs is null, and only after the attributes are read, because it uses
        // progressSize and buttonBackground.
        initViews(attrs, defStyleAttr)
    }

    private fun initViews(attrs: AttributeSet?, defStyleAttr: Int) {
        background = buttonBackground

        // Reusing the button's attrs lets the label pick up XML text attributes set on the button.
        textView = TextView(context, attrs, defStyleAttr).also {
            it.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).also { lp ->
                    lp.gravity = Gravity.CENTER
                }
            addView(it)
        }

        progressBar = ProgressBar(context).also {
            it.layoutParams = LayoutParams(progressSize.toInt(), progressSize.toInt()).also { lp ->
                lp.gravity = Gravity.CENTER
            }
            // Stays hidden until setLoading(true) shows it.
            it.visibility = View.GONE
            it.indeterminateDrawable =
                ResourcesCompat.getDrawable(it.resources, DrawableResources.game_button_loading, null)
            addView(it)
        }
    }

    /**
     * True disables the button and replaces the label with the spinner, and false restores both;
     * calling it twice with the same value changes nothing.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            isEnabled = false
            progressBar?.visibility = View.VISIBLE
            textView?.visibility = View.GONE
        } else {
            isEnabled = true
            progressBar?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the label's CharSequence, falling back to "" only if the label is null.
     */
    fun getString() = textView?.text ?: ""
    /**
     * The argument is a string resource id, not a number to display.
     */
    fun setText(text: Int) {
        textView?.setText(text)
    }

    fun setText(text: String) {
        textView?.text = text
    }
}
