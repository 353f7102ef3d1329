/*
 * Builds level badges as a custom Drawable that paints a background resource and then the text
 * "Lv." plus the level, centred over it. Each getter picks the background for its kind, a header
 * variant or a normal one, and hands it to badge. The WithoutZero getters return null for levels
 * at or below 0 instead of a badge. One instance is shared through getInstance.
 */
package app.level

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R

/**
 * Badges of the wealth, charm and active levels: the kind's badge background with the level
 * number written on it. isBg picks the larger header background.
 */
class LevelDrawables private constructor() {

    companion object {
        /**
         * A single instance is created lazily under a lock. The JvmName keeps the property's
         * getter apart from getInstance on the JVM.
         */
        @get:JvmName("instanceLazy") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LevelDrawables() }

        @JvmStatic
        fun getInstance(): LevelDrawables = instance
    }

    fun getWealthLevelDrawable(level: Int, isBg: Boolean): Drawable? =
        badge(if (isBg) R.drawable.bg_user_level_header_wealth else R.drawable.bg_user_level_wealth, level)

    fun getCharmLevelDrawable(level: Int, isBg: Boolean): Drawable? =
        badge(if (isBg) R.drawable.bg_user_level_header_charm else R.drawable.bg_user_level_charm, level)

    fun getActiveLevelDrawable(level: Int, isBg: Boolean): Drawable? =
        badge(if (isBg) R.drawable.bg_user_level_header_active else R.drawable.bg_user_level_active, level)

    // Level 0 has no badge.
    fun getWealthLevelDrawableWithoutZero(level: Int, isBg: Boolean): Drawable? =
        if (level <= 0) null else getWealthLevelDrawable(level, isBg)

    fun getCharmLevelDrawableWithoutZero(level: Int, isBg: Boolean): Drawable? =
        if (level <= 0) null else getCharmLevelDrawable(level, isBg)

    fun getActiveLevelDrawableWithoutZero(level: Int, isBg: Boolean): Drawable? =
        if (level <= 0) null else getActiveLevelDrawable(level, isBg)

    /**
     * Negative levels are written as 0, so -3 gives "Lv.0".
     */
    private fun badge(bgRes: Int, level: Int): Drawable =
        LevelBadge(ResourceUtils.getDrawable3(bgRes), "Lv.${level.coerceAtLeast(0)}")

    private class LevelBadge(private val bg: Drawable, private val text: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = DensityUtils.dpToPxFloat(10f)
            textAlign = Paint.Align.CENTER
        }
        // The badge is as wide as the measured text plus 12dp, and 16dp high.
        private val width = paint.measureText(text).toInt() + DensityUtils.dpToPx(12f)
        private val height = DensityUtils.dpToPx(16f)

        override fun getIntrinsicWidth() = width
        override fun getIntrinsicHeight() = height

        override fun draw(canvas: Canvas) {
            bg.bounds = bounds
            bg.draw(canvas)
            // Ascent is negative and descent positive, so this moves the baseline to centre the
            // text vertically. For example, ascent -10 and descent 3 put the baseline 3.5 below
            // the centre.
            val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, bounds.exactCenterX(), y, paint)
        }

        override fun setAlpha(alpha: Int) {
            // Alpha applies to both the background and the text.
            bg.alpha = alpha
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // The color filter is set on the text paint only.
            paint.colorFilter = colorFilter
        }

        // The badge is always reported as translucent.
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
