/*
 * Draws the blurred backdrop as an oval filling the view instead of a rectangle. The blurred
 * bitmap becomes a clamped BitmapShader scaled to the view size. The oval is painted twice: first
 * with that shader, then filled with the overlay colour on top. The paint and rect fields are
 * reused across draws.
 */
package com.velrelin.lite.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import com.github.mmin18.widget.RealtimeBlurView

class CustomShapeBlurView(context: Context?, attrs: AttributeSet?) : RealtimeBlurView(context, attrs) {

    var mPaint = Paint()
    var mRectF = RectF()

    override fun drawBlurredBitmap(canvas: Canvas?, current: Bitmap?, overlayColor: Int) {
        if (canvas != null && current != null) {
            // Only right and bottom are set; left and top stay at zero, so the oval spans the
            // whole view.
            mRectF.right = width.toFloat()
            mRectF.bottom = height.toFloat()
            mPaint.reset()
            mPaint.isAntiAlias = true
            val rectShader: Shader =
                BitmapShader(current, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = Matrix()
            // Maps bitmap pixels onto the view: a 50x25 bitmap in a 200x100 view gets a scale of 4
            // on both axes.
            matrix.postScale(mRectF.width() / current.width, mRectF.height() / current.height)
            rectShader.setLocalMatrix(matrix)
            mPaint.shader = rectShader
            canvas.drawOval(mRectF, mPaint)
            // Reset clears the shader so the second oval is a plain colour fill.
            mPaint.reset()
            mPaint.isAntiAlias = true
            mPaint.color = overlayColor
            canvas.drawOval(mRectF, mPaint)
        }
    }
}
