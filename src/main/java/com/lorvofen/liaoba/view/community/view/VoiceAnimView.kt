/*
 * Draws a row of rounded bars whose heights swing on phase-shifted sine waves. initAttributes
 * reads count, size, spacing, color and direction from XML. onMeasure derives the swing amplitude
 * from the height and, for wrap_content width, fits the width to the bars. While running, each
 * onDraw shifts the shared displacement, and since that property posts an invalidate on every
 * change, drawing keeps scheduling itself until setStartAnimation(false).
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velrelin.lite.R
import kotlin.math.sin
import kotlin.properties.Delegates
import app.util2.DensityUtils

class VoiceAnimView : View {
    private var displacement: Double by Delegates.observable(0.0) { _, _, _ -> postInvalidate() }
    private var forward = false
    private var running = false

    private var count = 0

    private val barRect = RectF()

    private var inset = 0f

    private lateinit var mPaint: Paint

    //view的宽高
    private var measuredWidth = 0
    private var measuredHeight = 0

    //振幅
    private var amplitude = 0f

    private var barWidth = 0f
    private var barColor = Color.WHITE
    private var spacing = 0f
    private lateinit var counts: DoubleArray

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    /**
     * @param context view上下文
     * @param attrs xml属性参数，用于初始化参数
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }


    /**
     * 初始化view的参数
     *
     * @param context view上下文
     * @param attrs xml属性参数，用于初始化参数
     */
    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // 七个不同的相位
        counts = doubleArrayOf(
            0.0, // 0 度
            2.0 * Math.PI / 3.0, // 120 度
            1.0 * Math.PI / 6.0, // 30 度
            Math.PI, // 180 度
            2.0 * Math.PI / 6.0, // 60 度
            5.0 * Math.PI / 6.0, // 150 度
            3.0 * Math.PI / 6.0 // 90 度
        )
        val array = context!!.obtainStyledAttributes(attrs!!, R.styleable.VoiceAnimView)
        try {
            // 下标对应 VoiceAnimView 样式属性的顺序
            count = array.getInt(0, 4)
            barWidth = array.getDimension(3, DensityUtils.dp2px(context, 4f).toFloat())
            inset = array.getDimension(5, DensityUtils.dp2px(context, 1f).toFloat())
            // Read after barWidth on purpose: its default is the bar width already resolved above.
            spacing = array.getDimension(2, barWidth)
            forward = array.getBoolean(4, false)
            barColor = array.getColor(1,  context.resources.getColor(R.color.text_theme))
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint.style = Paint.Style.FILL
            mPaint.color = barColor
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    /**
     * 动态的改变条形Bar 的数量
     *
     * @param count      条形bar的数量
     * @param reLayout 是否刷新布局
     */
    fun updateCount(count: Int, reLayout: Boolean) {
        // Any count of 8 or less becomes 8, so this path never yields fewer than eight bars,
        // unlike the XML default of 4.
        this.count = if (count <= 8) {
            8
        } else {
            count
        }
        // Only a relayout recomputes the wrap_content width in onMeasure; without it the bars
        // redraw inside the old width.
        if (reLayout) {
            requestLayout()
        } else {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        for (i in 0 until count) {
            // One barWidth is left before the first bar, e.g. barWidth 4 and spacing 4 put bar 0
            // at 4..8 and bar 1 at 12..16.
            barRect.left = i * (spacing + barWidth) + barWidth
            barRect.right = barRect.left + barWidth
            // Top and bottom move by the same sine term, so each bar stays vertically centered:
            // height 40 and inset 1 give amplitude 9, so sin 1 yields 18..22, sin 0 yields 9..31
            // and sin -1 the full 0..40. Phases repeat every seven bars through i % 7.
            barRect.top = amplitude + (amplitude * sin(displacement + counts[i % 7])).toFloat()
            barRect.bottom =
                measuredHeight - amplitude - (amplitude * sin(displacement + counts[i % 7])).toFloat()
            canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, mPaint)
        }
        // This assignment posts the next frame, so motion continues only while running is true;
        // forward picks the direction.
        if (running) displacement += if (forward) 0.1 else -0.1
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // amplitude is set only here, so onDraw relies on a measure pass having run first.
        amplitude = measuredHeight / 4f - inset
        if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            // Width ends with a gap equal to spacing: count 4, barWidth 4, spacing 4 give 36, with
            // the last bar ending at 32.
            setMeasuredDimension((count * (barWidth + spacing) + barWidth).toInt(), measuredHeight)
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            setMeasuredDimension(
                (count * (barWidth + spacing) + barWidth).toInt(),
                measuredHeight
            )
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    fun setCount(count: Int) {
        updateCount(count, false)
    }

    fun setStartAnimation(run: Boolean) {
        running = run
        postInvalidate()
    }
}
