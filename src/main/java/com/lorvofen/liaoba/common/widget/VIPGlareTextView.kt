/*
 * Text view that draws its text through a moving gradient shader once its colourful level is above
 * five. While the glare is on, each draw schedules the next frame, so the glare keeps sweeping;
 * otherwise it draws as a plain text view.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A name that a band of light sweeps over, for the colourful VIP levels above the five coloured
 * ones.
 */
open class VIPGlareTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var colorfulVipLevel = 0
    private val glareMatrix = Matrix()
    private var glareOffset = 0f

    fun setMColorFulVipLevel(level: Int) {
        colorfulVipLevel = level
        invalidate()
    }

    /**
     * Open so a subclass can change when the glare shows.
     */
    open fun isGlareEnabled(): Boolean = colorfulVipLevel > 5

    override fun onDraw(canvas: Canvas) {
        if (!isGlareEnabled() || width == 0) {
            super.onDraw(canvas)
            return
        }
        // The band is a third of the width and starts just left of the text; the text colour fades
        // to white at its centre and back.
        val band = width / 3f
        val shader = LinearGradient(
            -band, 0f, 0f, 0f,
            intArrayOf(currentTextColor, Color.WHITE, currentTextColor), floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        // Moves a sixtieth of the width per frame and wraps after the width plus two bands: at 300
        // px it steps 5 px and wraps at 500.
        glareOffset = (glareOffset + width / 60f) % (width + band * 2)
        glareMatrix.setTranslate(glareOffset, 0f)
        shader.setLocalMatrix(glareMatrix)
        paint.shader = shader
        super.onDraw(canvas)
        // Cleared after drawing so the shared paint is left without the shader.
        paint.shader = null
        postInvalidateOnAnimation()
    }
}
