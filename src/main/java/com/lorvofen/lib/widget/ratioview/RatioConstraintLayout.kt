/*
 * Sizes a ConstraintLayout so that its height follows its width. Every constructor passes the XML
 * attributes to initAttrs, which reads the ratio (height divided by width). The ratio setter asks
 * for a new layout, and onMeasure turns the given width into an exact height spec. A ratio of 0
 * leaves the parent's height spec as it is.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrelin.lite.R

/**
 * @Description: 宽高比的[ConstraintLayout]
 * **/
class RatioConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }
    /**
     * With null attrs or a null context nothing is read, so ratio keeps its initial 0 and
     * measuring falls back to the normal height.
     */
    fun initAttrs(context: Context?, attrs: AttributeSet?) {
        attrs?.also {
            context?.obtainStyledAttributes(it, R.styleable.RatioConstraintLayout)?.let {
                //比例
                ratio = it.getFloat(R.styleable.RatioConstraintLayout_ratio, 0f)
                // The typed array is recycled only after the ratio is copied out, because values
                // cannot be read once it is recycled.
                it.recycle()
            }
        }
    }

    /**
     * 宽高比（高/宽）
     */
    var ratio: Float = 0f
        set(value) {
            // Equal values return early without a new measure pass.
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specHeight = 0

        if (ratio != 0f) {
            // Adding 0.5 before toInt rounds to the nearest pixel: width 301 and ratio 0.5 give
            // 150.5 + 0.5 = 151, where plain truncation would give 150.
            specHeight =
                (MeasureSpec.getSize(widthMeasureSpec) * ratio + 0.5f).toInt()
        }

        // A zero height (ratio 0 or width size 0) keeps the original heightMeasureSpec, so the
        // layout is then measured as an ordinary ConstraintLayout.
        super.onMeasure(
            widthMeasureSpec,
            if (specHeight != 0) MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY)
            else heightMeasureSpec
        )
    }

}
