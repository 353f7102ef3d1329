/*
 * Draws one dot per page and fills the dot at selectedIndex. setCounts changes the measured width,
 * so it asks for a new layout; setSelectedIndex only needs a redraw.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots for the pages of a pager; the selected page's dot is filled.
 */
class ColorIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private var counts = 0
    private var selectedIndex = 0

    fun setCounts(counts: Int) {
        this.counts = counts
        requestLayout()
        invalidate()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot has diameter 2r, with a gap between each pair. At density 2 (r 6, gap 12),
        // three dots need 3*12 + 2*12 = 60 px.
        val width = if (counts > 0) (counts * radius * 2 + (counts - 1) * gap).toInt() else 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((radius * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until counts) {
            paint.color = if (i == selectedIndex) Color.WHITE else Color.parseColor("#66FFFFFF")
            // Centres step by one diameter plus one gap: 6, 30 and 54 in the example, so the last
            // dot ends at the measured 60 px. An index outside 0 until counts fills no dot.
            canvas.drawCircle(radius + i * (radius * 2 + gap), height / 2f, radius, paint)
        }
    }
}
