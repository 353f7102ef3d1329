/*
 * Sizes a text view so that its height is its width times a ratio read from XML. initAttrs also
 * reads a flag that sets automatic RTL mirroring on any background. onMeasure passes an exact
 * height spec to the normal text measurement.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velrelin.lite.R

class RatioTextView : AppCompatTextView {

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
            context?.obtainStyledAttributes(it, R.styleable.RatioTextView)?.let {
                //比例
                ratio = it.getFloat(R.styleable.RatioTextView_ratio, 0f)

                //是否是否镜像（rtl是否切换背景样式）
                val isBgMirror = it.getBoolean(R.styleable.RatioTextView_is_bg_mirror, false)
                // The mirror flag is applied only when a background was already set by XML or
                // style during super construction.
                background?.let { bg ->
                    bg.isAutoMirrored = isBgMirror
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specHeight = 0

        if (ratio != 0f) {
            // Truncated: width 301 and ratio 0.5 give 150. With ratio 0 the height stays the
            // original spec.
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
