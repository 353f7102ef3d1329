/*
 * Draws two overlapping filled wave layers whose wave line sits at a height set by percent, and
 * animates them by sliding both paths left by displacement on every frame. Layout attributes set
 * the wave height, percent and speed, and onMeasure records the spec sizes that onDraw uses as
 * geometry. Every onDraw advances displacement, and its observable delegate calls invalidate, so
 * while percent is non-zero the view keeps redrawing itself without an outside timer. setPercent
 * and setWaveColor change what the next frame shows.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.velrelin.lite.R
import kotlin.properties.Delegates

class AnimationView : View {

    /**
     * View宽度
     */
    private var viewWidth: Int = 0

    /**
     * View高度
     */
    private var viewHeight: Int = 0

    /**
     * 默认宽度
     */
    private var defaultWidth: Int = 0

    /**
     * 默认高度
     */
    private var defaultHeight: Int = 0

    /**
     * 波浪高度
     */
    private var waveHeight: Float = 0.toFloat()

    /**
     * 第一层波浪画笔
     */
    private lateinit var wavePaint1: Paint

    /**
     * 第二层波浪画笔
     */
    private lateinit var wavePaint2: Paint

    /**
     * 百分比
     */
    private var percent: Int = 0

    /**
     * 速度
     */
    private var speed: Float = 0.toFloat()

    /**
     * 第一层波浪路径
     */
    private val wavePath1 = Path()

    /**
     * 第二层波浪路径
     */
    private val wavePath2 = Path()

    /**
     * 波浪偏移量，改变时重绘
     */
    private var displacement: Float by Delegates.observable(0f) { _, _, _ ->
        invalidate()
    }

    /**
     * Both constructors route through initAttributes, which dereferences context and attrs with
     * !!, so creating the view with a null attribute set throws.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // Attributes are read by index 0, 1 and 2 of the styleable array. The defaults give a
        // 150px wave height, percent 0 (nothing drawn) and a shift of 1px per frame.
        val typedArray = context!!.obtainStyledAttributes(
            attrs!!, R.styleable.AnimationView
        )
        this.waveHeight = typedArray.getDimension(0, 150f)
        this.percent = typedArray.getInt(1, 0)
        this.speed = typedArray.getFloat(2, 1f)
        // Both paints fill in white at different opacity. The finally block recycles the
        // TypedArray even if paint setup throws.
        try {
            this.wavePaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
            this.wavePaint1.color = Color.parseColor("#80FFFFFF")
            this.wavePaint1.style = Paint.Style.FILL
            this.wavePaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
            this.wavePaint2.color = Color.parseColor("#E6FFFFFF")
            this.wavePaint2.style = Paint.Style.FILL
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Percent 0 returns before displacement advances, so no next frame is requested and the
        // animation stays stopped until setPercent invalidates again.
        if (this.percent == 0) {
            return
        }
        // The baseline is measured from the top: with viewHeight 400 and percent 25, y = 400 * 75
        // / 100 = 300, so the fill covers the bottom quarter.
        val y = this@AnimationView.viewHeight * (100 - this@AnimationView.percent) / 100f
        // Segment end points sit half a wave height above y, and the control heights lie one wave
        // height below y and one and a half above it. With waveHeight 150 and y 300 this gives y1
        // 225, controlY1 450 and controlY2 75.
        val y1 = y - this@AnimationView.waveHeight / 2
        val controlOffsetY = this@AnimationView.waveHeight * 3 / 2f
        val cornerX = 0f
        // cornerY only acts as the divisor 2, which places each control point at the middle of its
        // one-width segment (w/2, 3w/2, 5w/2, 7w/2).
        val cornerY = 2f
        val controlY1 = y + this@AnimationView.waveHeight
        val controlY2 = y - controlOffsetY
        canvas.save()

        // The closed path runs from the bottom-right corner at 4 widths to the bottom-left, up to
        // y1, then across four quadratic segments one view width each. Closing it fills the whole
        // area under the wave.
        wavePath1.reset()
        wavePath1.moveTo(this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, this@AnimationView.viewHeight * 1 - 0f)
        wavePath1.lineTo(this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, this@AnimationView.viewHeight * 1 - 0f)
        wavePath1.lineTo(cornerX - this@AnimationView.displacement, this@AnimationView.viewHeight * 1f)
        wavePath1.lineTo(cornerX - this@AnimationView.displacement, y1)
        wavePath1.quadTo(this@AnimationView.viewWidth * 1 / cornerY - this@AnimationView.displacement, controlY1, this@AnimationView.viewWidth * 1 - this@AnimationView.displacement, y1)
        // The segments alternate between the two control heights, so one wave period spans two
        // view widths and the path holds two periods.
        wavePath1.quadTo(this@AnimationView.viewWidth * 3 / cornerY - this@AnimationView.displacement, controlY2, this@AnimationView.viewWidth * 2 - this@AnimationView.displacement, y1)
        wavePath1.quadTo(this@AnimationView.viewWidth * 5 / cornerY - this@AnimationView.displacement, controlY1, this@AnimationView.viewWidth * 3 - this@AnimationView.displacement, y1)
        wavePath1.quadTo(this@AnimationView.viewWidth * 7 / cornerY - this@AnimationView.displacement, controlY2, this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, y1)
        wavePath1.close()
        canvas.drawPath(wavePath1, this@AnimationView.wavePaint1)

        wavePath2.reset()
        wavePath2.moveTo(this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, this@AnimationView.viewHeight * 1 - 0f)
        wavePath2.lineTo(this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, this@AnimationView.viewHeight * 1 - 0f)
        wavePath2.lineTo(cornerX - this@AnimationView.displacement, this@AnimationView.viewHeight * 1f)
        wavePath2.lineTo(cornerX - this@AnimationView.displacement, y1)
        // The second layer uses the control heights in reverse order, so its crests fall where the
        // first layer has troughs and the two layers cross.
        wavePath2.quadTo(this@AnimationView.viewWidth * 1 / cornerY - this@AnimationView.displacement, controlY2, this@AnimationView.viewWidth / 1 - this@AnimationView.displacement, y1)
        wavePath2.quadTo(this@AnimationView.viewWidth * 3 / cornerY - this@AnimationView.displacement, controlY1, this@AnimationView.viewWidth * 2 - this@AnimationView.displacement, y1)
        wavePath2.quadTo(this@AnimationView.viewWidth * 5 / cornerY - this@AnimationView.displacement, controlY2, this@AnimationView.viewWidth * 3 - this@AnimationView.displacement, y1)
        wavePath2.quadTo(this@AnimationView.viewWidth * 7 / cornerY - this@AnimationView.displacement, controlY1, this@AnimationView.viewWidth * 4 - this@AnimationView.displacement, y1)
        wavePath2.close()
        canvas.drawPath(wavePath2, this@AnimationView.wavePaint2)

        // Assigning displacement calls invalidate through the delegate, which schedules the next
        // frame. Resetting at two widths, exactly one period, loops without a jump, and because
        // the path reaches 4w, the visible width stays covered up to that point.
        this@AnimationView.displacement += this@AnimationView.speed
        if (this@AnimationView.displacement >= this@AnimationView.viewWidth * 2) {
            this@AnimationView.displacement = 0f
        }

        canvas.restore()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        // viewWidth and viewHeight keep the raw spec sizes, and onDraw uses these as geometry even
        // when the measured size set below differs.
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Under AT_MOST a positive default size replaces the spec size; while the defaults stay 0,
        // every branch resolves to the spec size.
        val fallbackWidth = if (this.defaultWidth > 0) this.defaultWidth else this.viewWidth
        val fallbackHeight = if (this.defaultHeight > 0) this.defaultHeight else this.viewHeight
        if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(fallbackWidth, fallbackHeight)
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(fallbackWidth, this@AnimationView.viewHeight)
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(this@AnimationView.viewWidth, fallbackHeight)
        } else {
            setMeasuredDimension(this@AnimationView.viewWidth, this@AnimationView.viewHeight)
        }
    }

    /**
     * 设置进度
     *
     * @param percent 百分比
     */
    fun setPercent(percent: Int) {
        // Out-of-range values reset percent to 0 instead of clamping it, which also stops the
        // drawing; for example, 120 becomes 0, not 100.
        if (percent <= 100 && percent >= 0) {
            this.percent = percent
        } else {
            this.percent = 0
        }
        // This invalidate restarts the self-driven redraw loop when percent was 0 before.
        invalidate()
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    fun setWaveColor(color: Int) {
        // The alpha of the given color is overridden: the first layer gets 223 and the second 128,
        // the reverse of the initial opacity order. Nothing is invalidated here, so the new
        // colours appear on the next frame.
        wavePaint1.apply {
            this.color = color
            this.alpha = 223
        }
        wavePaint2.apply {
            this.color = color
            this.alpha = 128
        }
    }

}
