/*
 * Draws its image clipped to a regular hexagon with a point at top and bottom, and can draw a
 * hexagonal stroke border outside it. Every image setter turns the current drawable into
 * sourceBitmap. updateShader then wraps that bitmap in a clamped BitmapShader, sizes contentRect
 * from the view size minus the border and scales the shader like CENTER_CROP. onDraw builds both
 * hexagon paths from the view centre on every frame and fills the inner one with the shader paint.
 * Size, padding and image changes all run updateShader again. Only CENTER_CROP is allowed as the
 * scale type, and adjustViewBounds cannot be enabled.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import app.util2.ResourceUtils
import com.velrelin.lite.R.styleable as StyleableRes
import kotlin.math.min

class HexagonImageView : AppCompatImageView {

    /**
     * Null when there is no drawable or it could not be rasterized; onDraw then draws nothing.
     */
    private var sourceBitmap: Bitmap? = null

    private var shader: BitmapShader? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    /**
     * Calls that reach updateShader while initialized is false only set pendingUpdate; init() then
     * runs one update and clears the flag.
     */
    private var initialized = false
    private var pendingUpdate = false


    private val hexPath = Path()

    /**
     * 外边框最先画, 内部图片最后画
     */
    private val borderPath = Path()
    private val contentRect = RectF()
    private val shaderMatrix = Matrix()

    private val imagePaint = Paint()
    private val borderPaint = Paint()

    /**
     * Stroke width in pixels. It is also taken off the view size when the inner hexagon rect is
     * computed.
     */
    private var borderWidth = 0
    private var borderColor = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Reads the first and second attributes of the HexagonImageView styleable as border width
        // and colour; both default to 0, which turns the border off.
        context.obtainStyledAttributes(attrs, StyleableRes.HexagonImageView, defStyle, 0).let {
            borderWidth = it.getDimensionPixelSize(0, 0)
            borderColor = it.getColor(1, 0)
            it.recycle()
        }
        init()
    }

    /**
     * 去掉边框宽度后，取居中的正方形区域
     */
    private fun computeHexRect(): RectF {
        // Example: a 120x100 view with a 10px border gives 110x90, so size is 90 and the rect is
        // (10, 0, 100, 90). Later code uses only the rect's size, because onDraw centres the
        // hexagon on the view.
        val drawableWidth = width - borderWidth
        val drawableHeight = height - borderWidth
        val size = min(drawableWidth, drawableHeight)

        return RectF(
                (drawableWidth - size) / 2f,
                (drawableHeight - size) / 2f,
                size + (drawableWidth - size) / 2f,
                size + (drawableHeight - size) / 2f
        )
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            // Bitmap drawables are used directly, without copying.
            return drawable.bitmap
        }

        // A ColorDrawable is rasterized onto a 2x2 bitmap, which is enough because the shader
        // clamps edge pixels. A drawable with no intrinsic size makes createBitmap throw; the
        // exception is caught and null is returned.
        return try {
            val bitmap = if (drawable is ColorDrawable) {
                Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
            } else {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap


        } catch (e: Exception) {
            null
        }
    }

    private fun updateBitmap() {
        sourceBitmap = drawableToBitmap(drawable)
        updateShader()
    }

    private fun init() {
        // This calls super because this class's own setScaleType only validates its argument and
        // never passes it on.
        super.setScaleType(DEFAULT_RENDER_TYPE)
        initialized = true
        if (pendingUpdate) {
            updateShader()
            pendingUpdate = false
        }
    }

    private fun updateShader() {
        if (!initialized) {
            pendingUpdate = true
            return
        }
        // Before layout there is no size to fit against; onSizeChanged calls this method again
        // once the view has a size.
        if (width == 0 && height == 0) {
            return
        }
        if (sourceBitmap == null) {
            invalidate()
            return
        }

        with(borderPaint) {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }

        // CLAMP repeats edge pixels if the hexagon reaches past the scaled bitmap.
        shader = BitmapShader(sourceBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        imagePaint.isAntiAlias = true
        imagePaint.shader = shader

        bitmapHeight = sourceBitmap!!.height
        bitmapWidth = sourceBitmap!!.width


        contentRect.set(computeHexRect())

        updateMatrix()
        invalidate()
    }

    private fun updateMatrix() {
        // Reset to identity so that scales and translations from earlier calls do not add up.
        shaderMatrix.set(null)
        // Uses the larger scale so the bitmap covers the rect. Example: a 200x100 bitmap in a
        // 70x70 rect gives 70/100 = 0.7, i.e. 140x70. The scaled bitmap is then centred on the
        // view, where the hexagon is drawn.
        val scale = if (bitmapWidth * contentRect.height() > contentRect.width() * bitmapHeight) {
            contentRect.height() / bitmapHeight
        } else {
            contentRect.width() / bitmapWidth
        }
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate((width - bitmapWidth * scale) / 2f, (height - bitmapHeight * scale) / 2f)
        shader?.setLocalMatrix(shaderMatrix)
    }

    override fun getScaleType(): ScaleType {
        // Always reports CENTER_CROP, matching the only scale type that setScaleType accepts.
        return DEFAULT_RENDER_TYPE
    }

    override fun onDraw(canvas: Canvas) {
        if (sourceBitmap == null) {
            return
        }

        // Thirty degrees places the side vertices of a pointy-top regular hexagon whose
        // circumradius is half the given diameter.
        val theta = Math.toRadians(30.0)
        val cos = Math.cos(theta)
        val sin = Math.sin(theta)


        // Color 0 is fully transparent, so the border is skipped. Its diameter comes from the
        // smaller side of the view.
        if (borderWidth > 0 && borderColor != 0) {

            val drawableWidth = min(width, height) - borderWidth

            // With a diameter of 100 the side vertices sit 43.3px left and right of centre and
            // 25px above it. rectHeight (50) moves them down to 25px below centre, and the top and
            // bottom points lie 50px from centre.
            val circleHalf = (drawableWidth * cos / 2.0).toFloat()
            val circleY = (drawableWidth * sin / 2.0).toFloat()
            val rectHeight = (drawableWidth / 2).toFloat()

            borderPath.reset()
            borderPath.moveTo(width / 2.0f, (height - drawableWidth) / 2.0f)
            borderPath.lineTo(width / 2.0f - circleHalf, height / 2.0f - circleY)
            borderPath.lineTo(width / 2.0f - circleHalf, height / 2.0f - circleY + rectHeight)
            borderPath.lineTo(width / 2.0f, (height + drawableWidth) / 2.0f)
            borderPath.lineTo(width / 2.0f + circleHalf, height / 2.0f - circleY + rectHeight)
            borderPath.lineTo(width / 2.0f + circleHalf, height / 2.0f - circleY)
            borderPath.close()

            canvas.drawPath(borderPath, borderPaint)
        }

        // The inner hexagon uses the content rect width as its diameter, which is the
        // border-reduced square size. Here rectHeight is the full diameter, so it is halved for
        // the vertical side edges.
        val circleHalf = (contentRect.width() * cos / 2.0).toFloat()
        val circleY = (contentRect.width() * sin / 2.0).toFloat()
        val rectHeight = contentRect.width()

        hexPath.reset()
        hexPath.moveTo(width / 2.0f, (height - rectHeight) / 2.0f)
        hexPath.lineTo(width / 2.0f - circleHalf, height / 2.0f - circleY)
        hexPath.lineTo(width / 2.0f - circleHalf, height / 2.0f - circleY + rectHeight / 2f)
        hexPath.lineTo(width / 2.0f, (height + rectHeight) / 2.0f)
        hexPath.lineTo(width / 2.0f + circleHalf, height / 2.0f - circleY + rectHeight / 2f)
        hexPath.lineTo(width / 2.0f + circleHalf, height / 2.0f - circleY)
        hexPath.close()

        canvas.drawPath(hexPath, imagePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        // Passing true throws IllegalArgumentException; passing false leaves the default
        // unchanged.
        require(!adjustViewBounds) { "adjustViewBounds not supported." }
    }

    override fun setImageBitmap(bitmap: Bitmap) {
        super.setImageBitmap(bitmap)
        // Each image setter lets ImageView store the new image, then rebuilds sourceBitmap and the
        // shader from the resulting drawable.
        updateBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBitmap()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        // Padding changes re-run the layout-dependent shader setup, even though computeHexRect
        // does not read padding.
        updateShader()
    }

    fun setPaddingColor(resPaddingColor: Int) {
        // Takes a color resource id. The stroke paint is updated here and a redraw is scheduled;
        // this may be called from any thread.
        borderColor = ResourceUtils.getColor(resPaddingColor)
        borderPaint.color = borderColor
        postInvalidate()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateShader()
    }

    override fun setScaleType(scaleType: ScaleType) {
        // Throws IllegalArgumentException for any type but CENTER_CROP. Even CENTER_CROP is not
        // passed to super, since init() already set it.
        require(scaleType == DEFAULT_RENDER_TYPE) { String.format("ScaleType %s not supported.", scaleType) }
    }

    companion object {
        private val DEFAULT_RENDER_TYPE = ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    }
}
