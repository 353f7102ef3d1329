/*
 * Sizes a RelativeLayout so that its height is its width times a ratio read from XML. Unlike the
 * other ratio layouts, its constructors accept a null context, and initAttrs then reads nothing.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.velrelin.lite.R

class RatioRelativeLayout : RelativeLayout {

    constructor(context: Context?) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        initAttrs(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    fun initAttrs(context: Context?, attrs: AttributeSet?) {
        attrs?.also {
            context?.obtainStyledAttributes(it, R.styleable.RatioRelativeLayout)?.let {
                //比例
                ratio = it.getFloat(R.styleable.RatioRelativeLayout_ratio, 0f)
                it.recycle()
            }
        }
    }

    /**
     * 宽高比（高/宽）
     */
    var ratio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specHeight = 0

        // Only a nonzero ratio replaces the height; 0 keeps the parent's height spec.
        if (ratio != 0f) {
            // The result is truncated: width 301 and ratio 0.5 give 150.
            specHeight =
                (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt()
        }

        super.onMeasure(
            widthMeasureSpec,
            if (specHeight != 0) MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY)
            else heightMeasureSpec
        )
    }

}
