/*
 * Image span that sizes the line around its drawable and draws the drawable centred on the text's
 * vertical middle.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span centred on the middle of the line's text.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            // Midpoint of ascent and descent relative to the baseline; for example, ascent -30 and
            // descent 10 give -10.
            val center = (fontFm.descent + fontFm.ascent) / 2
            // A 40 px tall drawable with a centre of -10 gets ascent -30 and descent 10, so the
            // line is just tall enough for it.
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The width comes from bounds.right, so the drawable's bounds must be set before the span
        // is used.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // The baseline plus the text centre, minus half the drawable's height, puts its top where
        // the centred box starts.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
