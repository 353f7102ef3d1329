/*
 * Draws a horizontal bar split into two tinted segments, with the boundary placed at ratio of the
 * width and the whole bar clipped to a rounded rectangle inside the padding. onMeasure records the
 * size and sets the edges of both rects that do not depend on the ratio. onDraw places the moving
 * boundary from ratio on every frame and rebuilds both gradients. setRatio stores a new value and
 * schedules a redraw. In RTL layouts the left segment is drawn on the right side.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util2.AppUtils

class GroupSexRatioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Taken from the measure spec sizes in onMeasure, not from the final laid-out size.
     */
    private var w = 0
    private var h = 0
    /**
     * Fraction of the width given to the left segment; it is not clamped, so values outside 0..1
     * push the boundary past the view edge.
     */
    private var ratio = 0.5f
    private val path = Path()
    private var clipRect = RectF()
    private var leftRect = RectF()
    private var rightRect = RectF()
    /**
     * Both stops are the same colour, so each gradient renders as a flat fill.
     */
    private val leftColors = arrayOf(
        Color.parseColor("#1Af26166"), Color.parseColor("#1Af26166")
    )
    private val rightColors = arrayOf(
        Color.parseColor("#1A5492ff"), Color.parseColor("#1A5492ff")
    )

    private val defaultRadius = 100f
    private val leftPaint = Paint()
    private val rightPaint = Paint()
    /**
     * Read once at construction; the draw direction does not follow later layout-direction
     * changes.
     */
    private val reversed = AppUtils.isRtl
    /**
     * Eight values, an x and a y radius for each of the four corners, all 100 px.
     */
    private var radi = floatArrayOf(
        defaultRadius,
        defaultRadius,
        defaultRadius,
        defaultRadius,
        defaultRadius,
        defaultRadius,
        defaultRadius,
        defaultRadius
    )

    /**
     * Sets only the edges that stay fixed; the tops stay 0 from the RectF defaults, and onDraw
     * fills in the boundary edge.
     */
    private fun updateRects() {
        leftPaint.style = Paint.Style.FILL
        rightPaint.style = Paint.Style.FILL
        if (reversed) {
            leftRect.right = w.toFloat()
            leftRect.bottom = h.toFloat()

            rightRect.left = 0f
            rightRect.bottom = h.toFloat()
        } else {
            rightRect.right = w.toFloat()
            rightRect.bottom = h.toFloat()

            leftRect.bottom = h.toFloat()
            leftRect.left = 0f
        }
    }

    fun getRatio(): Float = ratio

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        clipRect.left = paddingLeft.toFloat()
        // The clip honours padding, while the rects span the full width, so the padding strip is
        // cut off.
        clipRect.right = (w - paddingRight).toFloat()
        clipRect.top = paddingTop.toFloat()
        clipRect.bottom = (h - paddingBottom).toFloat()
        path.reset()
        path.addRoundRect(clipRect, radi, Path.Direction.CCW)
        canvas.clipPath(path)
        val left: Float
        if (reversed) {
            // For example, with w = 200 and ratio 0.3, RTL gives left = 140 (left segment
            // 140..200, right 0..140), and LTR gives left = 60 (left 0..60, right 60..200).
            left = w - w * ratio
            leftRect.left = left
            rightRect.left = 0f
            rightRect.right = left
        } else {
            left = w * ratio
            leftRect.right = left
            rightRect.right = w.toFloat()
            rightRect.left = left
        }
        // Rebuilt on each draw because the gradient endpoints follow the boundary; the lint
        // annotation on onDraw covers this allocation.
        leftPaint.shader = if (reversed) {
            LinearGradient(
                left, 0f, leftRect.right, 0f, leftColors[1], leftColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, left, 0f, leftColors[0], leftColors[1], Shader.TileMode.CLAMP
            )
        }
        rightPaint.shader = if (reversed) {
            LinearGradient(
                0f, 0f, rightRect.right, 0f, rightColors[1], rightColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                left, 0f, rightRect.right, 0f, rightColors[0], rightColors[1], Shader.TileMode.CLAMP
            )
        }
        canvas.drawRect(leftRect, leftPaint)
        canvas.drawRect(rightRect, rightPaint)
        canvas.restore()
        // Called after restore, so anything View itself draws is not clipped.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        w = MeasureSpec.getSize(widthMeasureSpec)
        h = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after the size fields are updated, so the fixed edges use the new w and h.
        updateRects()
    }

    fun setRatio(value: Float) {
        this.ratio = value
        // postInvalidate may be called from any thread; the new ratio shows on the next draw.
        postInvalidate()
    }

}
