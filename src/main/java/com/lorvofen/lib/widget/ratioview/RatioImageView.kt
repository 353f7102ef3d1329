/*
 * Reads ratio and mode from XML once, at construction. In onMeasure, it replaces one dimension's
 * spec with an exact size derived from the other; the ratio setter triggers a remeasure when the
 * value changes. The one-argument constructor keeps ratio 0 until it is set in code.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velrelin.lite.R

/**
 * An image view of fixed proportions: in mode H (0) the height is the width times ratio, in
 * mode W (1) the width is the height times ratio. A ratio of 0 measures normally.
 */
class RatioImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        ratio = ta.getFloat(R.styleable.RatioImageView_ratio, 0f)
        mode = ta.getInt(R.styleable.RatioImageView_ration_mode, 0)
        ta.recycle()
    }

    var ratio: Float = 0f
        set(value) {
            // Setting the same value again skips the relayout.
            if (field == value) return
            field = value
            requestLayout()
        }

    private var mode = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Any mode other than 1 behaves as mode 0.
        if (mode == 1) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // A ratio of 1.5 with a 200 px height gives an exact 300 px width; the height spec
            // passes through unchanged.
            super.onMeasure(MeasureSpec.makeMeasureSpec((height * ratio).toInt(), MeasureSpec.EXACTLY), heightMeasureSpec)
        } else {
            // An UNSPECIFIED width spec can carry size 0, which gives a height of 0.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY))
        }
    }
}
