/*
 * Draws up to ringCount concentric filled circles centred in the view, which grow from radius
 * toward maxRadius and fade, repeating with shifted colours while showing is true. show()
 * precomputes the per-frame steps and starts a loop in which each onDraw schedules the next after
 * frameDelay ms. hide() clears showing, so any later onDraw draws without scheduling another
 * frame, and the view goes GONE.
 */
package com.lorvofen.liaoba.view.chatRoom.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆形扩散动画view
 * 图像头像之后的动画效果
 */
class PortraitAnimationView : View {
    var radius = 80f //圆开始的半径
    var maxRadius = 80f //圆最大半径
    var showing = false //是否开始
    private var currentRadius = 0f
    private var alpha = 255
    private var paint: Paint = Paint().apply {
        isAntiAlias = true
        alpha = 255
    }
    private var centerX = 0f
    private var centerY = 0f
    private var radiusStep = 5f
    private var ringGap = 0f
    private var alphaDecrement = 5
    private var alphaStep = 0
    private var frameDelay = 24L // 刷新频率，可以通过它调节动画速率
    private var ringCount = 4

    //为每个扩散圆环设置颜色
    private var colors = intArrayOf(-0x1)
    private var colorCount = colors.size
    private var colorIndex = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
    }

    fun hide() {
        showing = false //隐藏的时候就不更新数据了
        visibility = GONE
    }

    fun show() {
        // The guard stops a second call from starting a second redraw loop while one is running.
        if (showing) return
        showing = true //显示的时候再更新数据
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        colorIndex = 0
        currentRadius = radius
        alpha = 255
        // With radius 80 and maxRadius 160 this gives radiusStep of about 1.25px per frame,
        // ringGap 20 and alphaStep 63. With the equal defaults of 80, the step and gap are 0, so
        // all rings stay at 80 and only fade.
        radiusStep = (maxRadius - radius) / 63.75f
        alphaDecrement = 4
        ringGap = (maxRadius - radius).toFloat() / ringCount
        alphaStep = 255 / ringCount
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var fillRadius: Float = currentRadius //当前圆的半径
        var alpha = alpha

        // Rings are drawn outermost first, and each next ring is ringGap smaller and alphaStep
        // more opaque (capped at 255), so the inner, denser discs paint over the outer ones.
        for (i in 0 until ringCount) {
            if (fillRadius < radius) {
                //圆半径刚刚开始扩散时候，就不绘图了
                break
            }
            if (fillRadius > maxRadius) {
                //圆的半径已经超过了最大半径，就不绘图了
                continue
            }
            //设置圆环的颜色和透明度
            paint!!.color = colors[(colorIndex + i) % colorCount]
            paint!!.alpha = alpha
            canvas.drawCircle(
                centerX,
                centerY,
                fillRadius,
                paint!!
            )
            fillRadius -= ringGap
            alpha += alphaStep
            if (alpha > 255) {
                alpha = 255
            }
        }
        if (!showing) {
            return
        }

        //更新半径和透明度
        currentRadius += radiusStep
        this.alpha -= alphaDecrement
        if (this.alpha < 0) {
            this.alpha = 0
        }
        // 外圈扩散到了最大半径,切换颜色,重新开始
        if (currentRadius > maxRadius) {
            colorIndex += 1
            currentRadius -= ringGap
            this.alpha += alphaStep
        }
        postInvalidateDelayed(frameDelay)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The centre is recomputed on every size change, so the rings stay in the middle of the
        // view.
        centerX = w / 2f
        centerY = h / 2f
    }

    /**
     * 圆环颜色
     * @param colors
     */
    fun setColor(colors: IntArray) {
        // colors must be non-empty, because onDraw picks each ring's colour by index modulo
        // colorCount.
        this.colors = colors
        colorCount = this.colors.size
    }
}
