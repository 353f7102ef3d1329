/*
 * Sizes a LinearLayout so that its height equals its width times a ratio taken from the XML
 * attribute or set in code. Changing the ratio requests a new layout, and onMeasure then rebuilds
 * the height spec from the incoming width.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velrelin.lite.R

class RatioLinearLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    /**
     * Attributes are read only when both attrs and context are present; otherwise ratio stays 0.
     */
    fun initAttrs(context: Context?, attrs: AttributeSet?) {
        attrs?.also {
            context?.obtainStyledAttributes(it, R.styleable.RatioLinearLayout)?.let {
                //比例
                ratio = it.getFloat(R.styleable.RatioLinearLayout_ratio, 0f)
                it.recycle()
            }
        }
    }

    /**
     * 宽高比（高/宽）
     */
    var ratio: Float = 0f
        set(value) {
            // Setting the same value skips requestLayout, so repeated assignments do not trigger
            // measure passes.
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specHeight = 0

        // A ratio of 0 is allowed here but yields height 0, which keeps the original spec.
        if (ratio >= 0f) {
            // The result is truncated: width 1080 and ratio 0.5625 give exactly 607.
            specHeight =
                (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt()
        }

        // Weights and gravity then work within the exact height, since the child views are
        // measured against it.
        super.onMeasure(
            widthMeasureSpec,
            if (specHeight != 0) MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY)
            else heightMeasureSpec
        )
    }

}
