/*
 * Image view that clips its drawing to a circle or a rounded rectangle, and can derive its height
 * from its width by a ratio. Attributes, constructors and setters store the radii, ratio and
 * circle flag. onMeasure settles the final size and calls updateClipShape to precompute the circle
 * geometry or the corner radius array. onDraw rebuilds clipPath from that data on every frame and
 * clips the canvas before the image is drawn.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import com.velrelin.lite.R.styleable as StyleableRes

class RoundRectImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }

    /**
     * The delegated constructor passes no attributes, so the radius set here is the only one and
     * is read at the next measure pass.
     */
    constructor(context: Context, imageRadius: Float) : this(context) {
        this.imageRadius = imageRadius
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        loadAttributes(attrs)
    }
    private fun loadAttributes(attrs: AttributeSet?) {
        attrs ?: return
        // Indices are positions within the RoundRectImageView styleable array and must follow its
        // attribute order; each absent attribute falls back to 0 or false.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.RoundRectImageView)
        this.aspectRatio = typedArray.getFloat(
            6, 0f
        )
        this.imageRadius = typedArray.getDimension(1, 0f)
        this.topLeftRadius = typedArray.getDimension(4, 0f)
        this.topRightRadius = typedArray.getDimension(5, 0f)
        this.bottomLeftRadius = typedArray.getDimension(2, 0f)
        this.bottomRightRadius = typedArray.getDimension(3, 0f)
        this.isCircle = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }
    // 视图尺寸
    private var viewWidth = 0
    private var viewHeight = 0
    // 视图宽高比
    private var aspectRatio = 0f
    // 图片四角一样的圆角半径
    private var imageRadius = 0f
    // 图片四角的自定义各圆角半径
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    // 剪切路径
    private val clipPath = Path()
    // 内容区域
    private var contentRect: RectF? = null
    // 圆角数组
    private var cornerRadii: FloatArray? = null
    // 是否圆形
    private var isCircle = false
    // 圆形属性
    private var circleCenterX = 0f
    private var circleCenterY = 0f
    private var circleRadius = 0f

    public fun setImageRadius(imageRadius: Float) {
        this.imageRadius = imageRadius
        postInvalidate()
    }

    fun setRatio(ratio: Float) {
        this.aspectRatio = ratio
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        // 每次绘制前清空旧的剪切路径，避免路径不断累积
        clipPath.reset()
        if (isCircle) {
            // 圆形剪切
            clipPath.addCircle(
                circleCenterX,
                circleCenterY,
                circleRadius,
                Path.Direction.CCW
            )
        } else if (contentRect != null) {
            // 根据内边距以及视图大小重置内容区域
            contentRect!!.left = paddingLeft.toFloat()
            contentRect!!.right = (viewWidth - paddingRight).toFloat()
            contentRect!!.top = paddingTop.toFloat()
            contentRect!!.bottom = (viewHeight - paddingBottom).toFloat()
            // 圆角数组为空，直接返回
            cornerRadii ?: return
            // 圆角矩形剪切
            clipPath.addRoundRect(
                contentRect!!,
                cornerRadii!!,
                Path.Direction.CCW
            )
        }
        // 画布剪切
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // With width 1080 and ratio 0.5625 the height is (607.5 + 0.5).toInt() = 608; adding 0.5
        // rounds to the nearest pixel.
        viewHeight = if (aspectRatio == 0f) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (viewWidth * aspectRatio + 0.5f).toInt()
        }
        super.onMeasure(
            widthMeasureSpec,
            if (aspectRatio == 0f) heightMeasureSpec
            else  // 根据比例设置实际的高度
                MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        )
        // Re-read after super.onMeasure because the superclass may settle on a size other than the
        // spec size, and the clip shape must match the size actually used.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        updateClipShape()
    }

    /**
     * Called only from onMeasure, so the clip data reflects the radius and circle settings as of
     * the last measure pass.
     */
    private fun updateClipShape() {
        if (isCircle) {
            circleCenterX = viewWidth / 2f
            circleCenterY = viewHeight / 2f
            // A 200x120 view gives center (100, 60) and radius 60, the largest circle that fits.
            circleRadius = min(
                circleCenterX, circleCenterY
            )
        } else {
            contentRect = RectF()
            // The eight values are x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, as addRoundRect expects.
            cornerRadii =
                if (imageRadius > 0) floatArrayOf(
                    imageRadius,
                    imageRadius,
                    imageRadius,
                    imageRadius,
                    imageRadius,
                    imageRadius,
                    imageRadius,
                    imageRadius
                ) else floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                )
        }
    }
}
