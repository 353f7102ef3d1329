/*
 * Text view for user names that paints its text with a horizontal LinearGradient across the view
 * width, using colorArray and pointsArray as stops. applyVipLevel, setNameStyle and setTextColor
 * choose the colors and rebuild the shader through updateShader. onSizeChanged supplies the width
 * the first time a size is known. While the inherited glare effect is enabled the shader is left
 * untouched, and isGlareEnabled turns glare off while the default gradient is in use.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.lorvofen.liaoba.common.widget.VIPGlareTextView
import com.velrelin.lite.R
import view.ext.disableFallbackLineSpacing
import com.velrelin.lite.R.styleable as StyleableRes
import app.util2.ResourceUtils

class TextViewUserName @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VIPGlareTextView(context, attrs, defStyleAttr) {

    /**
     * Captured once from the first size change and not updated afterwards; until then updateShader
     * does nothing.
     */
    private var textWidth: Int = 0
    private var shaderPaint: Paint? = null
    private var gradient: LinearGradient? = null

    /** 是否使用默认渐变色 */
    private var useDefaultColors = false
    private var vipLevel: Int = 0
    private var defaultColor: Int = Color.parseColor("#000000")

    /**
     * Must be the same length as pointsArray, as LinearGradient requires; two equal colors give a
     * solid fill through the shader.
     */
    var colorArray: IntArray = intArrayOf(defaultColor, defaultColor)
    var pointsArray:  FloatArray = floatArrayOf(0f, 1f)
    private var showVipTvColor = true

    private fun setDefTvColor(color: Int) {
        defaultColor = color
        colorArray = intArrayOf(color, color)
    }


    init {
        // 加载 XML 属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableRes.TextViewUserName)

            setDefTvColor(ta.getColor(0, Color.BLACK))

            ta.recycle()
        }

        //文本 UI（渐变/描边）时，禁用 API 28+ 的额外扩散
        disableFallbackLineSpacing()
    }

    private fun updateShader() {
        //流光模式下不更新渐变色
        if(isGlareEnabled()){
            return
        }
        if (textWidth > 0) {
            // This is the view's own text paint, so setting its shader changes how the text
            // renders; shaderPaint refers to that same object.
            shaderPaint = paint.apply {
                gradient = LinearGradient(
                    0f, 0f, textWidth.toFloat(), 0f, colorArray, pointsArray, Shader.TileMode.CLAMP
                )
                shader = gradient
            }
        }
    }

    // 覆盖父类方法，使用默认渐变色时不启用流光
    override fun isGlareEnabled(): Boolean {
        return super.isGlareEnabled() && !useDefaultColors
    }

    fun applyVipLevel(newVipLevel: Int, isDefVip: Boolean) {
        setMColorFulVipLevel(newVipLevel)
        vipLevel = newVipLevel
        // Set before updateShader runs, because isGlareEnabled reads it to decide whether the
        // shader is rebuilt.
        useDefaultColors = isDefVip
        // isDefVip wins over showVipTvColor; otherwise level 3 with showVipTvColor true gives two
        // text_vip3 stops, and any level outside 1 to 5 gives the default color.
        colorArray = if (isDefVip) {
            // 同样是渐变样式，只是颜色使用默认值
            DEFAULT_GRADIENT_COLORS
        } else if(showVipTvColor) {
            when (newVipLevel) {
                1 -> intArrayOf(ResourceUtils.getColor(R.color.text_vip1),ResourceUtils.getColor(R.color.text_vip1))
                2 -> intArrayOf(ResourceUtils.getColor(R.color.text_vip2),ResourceUtils.getColor(R.color.text_vip2))
                3 -> intArrayOf(ResourceUtils.getColor(R.color.text_vip3),ResourceUtils.getColor(R.color.text_vip3))
                4 -> intArrayOf(ResourceUtils.getColor(R.color.text_vip4),ResourceUtils.getColor(R.color.text_vip4))
                5 -> intArrayOf(ResourceUtils.getColor(R.color.text_vip5),ResourceUtils.getColor(R.color.text_vip5))
                else -> intArrayOf(defaultColor,defaultColor)
            }
        }else{
            intArrayOf(defaultColor,defaultColor)
        }

        updateShader()
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (textWidth == 0) {
            textWidth = measuredWidth
            updateShader()
        }
    }

    /**
     * 直接设置名称样式，由 applyVipLevel 处理颜色
     *
     * @param iNameStyle 1-5: VIP样式，其他: 默认样式
     */
    fun setNameStyle(iNameStyle: Int) {
        applyVipLevel(iNameStyle, false)
    }

    fun setShowVipTvColor(show: Boolean) {
        // Only stored; it affects colors from the next applyVipLevel call.
        showVipTvColor = show
    }


    companion object {
        private val DEFAULT_GRADIENT_COLORS = intArrayOf(
           Color.parseColor("#ffd000"), Color.parseColor("#ff6e02")
        )
    }

    override fun setTextColor(color: Int) {
        // Replaces any VIP colors with a solid color until applyVipLevel runs again; super also
        // sets the ordinary text color.
        setDefTvColor(color)
        colorArray = intArrayOf(defaultColor,defaultColor)
        updateShader()
        super.setTextColor(color)
    }
}
