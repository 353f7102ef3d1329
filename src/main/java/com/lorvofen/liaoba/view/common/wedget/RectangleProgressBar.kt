/*
 * Draws a stroke-only progress line that travels around the view's rectangular border, starting at
 * the top-right corner. onMeasure turns width, height and stroke width into cumulative edge
 * thresholds and inset corner coordinates. loadStyle fixes color and stroke width into the shared
 * Paint once at construction. onDraw compares progress against the thresholds to choose how many
 * edges are drawn in full and where the partial edge ends.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velrelin.lite.R.styleable as StyleableRes

/**
 * 沿矩形边框绘制的进度条
 */
class RectangleProgressBar : View{
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * A length in pixels along the border path, compared directly with the thresholds below.
     */
    private var progress = 0f
    /**
     * Cumulative path lengths, each reduced by strokeWidth; for a 200x100 view with a 10px stroke
     * the first three edges and totalLength are 190, 290, 490 and 590.
     */
    private var firstEdge =  0f
    private var secondEdge =  0f
    private var thirdEdge =  0f
    private var totalLength = 0f
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f
    private var color = Color.parseColor("#8829fe")
    private var strokeWidth = 10f
    private var paint = Paint()
    private var animator = ValueAnimator.ofFloat()



    constructor(context: Context?) : super(context){
        loadStyle(context,null)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        loadStyle(context,attrs)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        loadStyle(context,attrs)
    }

    private fun loadStyle(context: Context?, attrs: AttributeSet?) {
        // Attributes are read only when both context and attrs are non-null, otherwise the field
        // defaults stay; the Paint below is configured either way.
        context?.let {ct->
            attrs?.let {att->
                val typedArray= ct.theme.obtainStyledAttributes(att,StyleableRes.RectangleProgressBar,0,0)
                color = typedArray.getColor(0, Color.parseColor("#8829fe"))
                strokeWidth = typedArray.getDimension(1, 10f)
                typedArray.recycle()
            }
        }
        paint.apply {
            //抗锯齿
            isAntiAlias = true
            //防抖动
            isDither = true
            style = Paint.Style.STROKE
            // A square cap extends each segment by half the stroke, so the ends of adjacent edges
            // overlap and the corners look filled.
            strokeCap = Paint.Cap.SQUARE
            color = this@RectangleProgressBar.color
            strokeWidth = this@RectangleProgressBar.strokeWidth
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Branches are tested from the largest threshold down, so a value past thirdEdge also
        // draws the three earlier edges in full; progress 0 matches no branch once thresholds are
        // positive.
        when {
            //绘制到第四边
            progress>=thirdEdge -> {
                canvas.drawLine(startX,startY,endX,startY,paint)
                canvas.drawLine(startX,startY,startX,endY,paint)
                canvas.drawLine(startX,endY,endX,endY,paint)
                // The right edge rises from the bottom: with 200x100, stroke 10 and progress 540,
                // it runs from y=95 up to y=590-540=50.
                canvas.drawLine(endX,endY,endX, totalLength-progress,paint)
            }
            //绘制到第三边
            progress in secondEdge..<thirdEdge -> {
                canvas.drawLine(startX,startY,endX,startY,paint)
                canvas.drawLine(startX,startY,startX,endY,paint)
                canvas.drawLine(startX,endY, progress- secondEdge,endY,paint)
            }
            //绘制到第二边
            progress in firstEdge..<secondEdge -> {
                canvas.drawLine(startX,startY,endX,startY,paint)
                canvas.drawLine(startX,startY,startX, progress- firstEdge,paint)
            }
            //绘制第一边
            progress>0&&progress< firstEdge -> {
                // The top edge grows leftward from the right end: with width 200, stroke 10 and
                // progress 50, it runs from x=195 to x=190-50=140.
                canvas.drawLine(endX,startY,firstEdge - progress,startY,paint)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        firstEdge = viewWidth - strokeWidth
        secondEdge = viewWidth + viewHeight - strokeWidth
        thirdEdge = viewWidth *2+ viewHeight - strokeWidth
        totalLength = viewWidth *2+ viewHeight *2-strokeWidth
        //这里将绘制矩形缩进了strokeWidth的一半，避免绘制时候绘制的大小超出规定的宽和高
        startX = 0f + strokeWidth/2
        endX = viewWidth - strokeWidth/2
        startY = 0f + strokeWidth/2
        endY = viewHeight - strokeWidth/2

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
