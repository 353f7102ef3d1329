/*
 * Sizes a FrameLayout so that its height is its width times a ratio read from XML. A second XML
 * flag turns automatic RTL mirroring of the background on or off. The ratio setter requests a new
 * layout on change, and onMeasure replaces the height spec with an exact one.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velrelin.lite.R

class RatioFrameLayout : FrameLayout {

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

    fun initAttrs(context: Context?, attrs: AttributeSet?) {
        attrs?.also {
            context?.obtainStyledAttributes(it, R.styleable.RatioFrameLayout)?.let {
                //比例
                ratio = it.getFloat(R.styleable.RatioFrameLayout_ratio, 0f)

                //是否是否镜像（rtl是否切换背景样式）
                val isBgMirror = it.getBoolean(R.styleable.RatioFrameLayout_is_bg_mirror, false)
                // Only a background already set through XML or style by the super constructor is
                // touched; without one the mirror flag is ignored.
                background?.let { bg ->
                    bg.isAutoMirrored = isBgMirror
                    // The same drawable is assigned back to the view after its auto-mirror flag is
                    // changed.
                    background = bg
                }

                it.recycle()
            }
        }
    }

    /**
     * 宽高比（高/宽）
     */
    var ratio: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specHeight = 0

        // A ratio of 0 passes this check but yields height 0, which falls back to the incoming
        // spec below.
        if (ratio >= 0f) {
            // toInt truncates: width 301 and ratio 0.5 give 150, not 151.
            specHeight =
                (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt()
        }

        // A nonzero height is forced as EXACTLY, so children are measured against that fixed
        // height.
        super.onMeasure(
            widthMeasureSpec,
            if (specHeight != 0) MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY)
            else heightMeasureSpec
        )
    }

}
