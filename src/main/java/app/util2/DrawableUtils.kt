package app.util2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Plain rounded rectangles as backgrounds.
 */
object DrawableUtils {

    /** A rectangle in [color] ("#AARRGGBB" or "#RRGGBB") with corners of [radius] px. */
    @JvmStatic
    fun createRoundDrawable(radius: Float, color: String): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(Color.parseColor(color))
    }

    @JvmStatic fun roundRect(radius: Int, color: String): GradientDrawable = createRoundDrawable(radius.toFloat(), color)

    @JvmStatic fun createRoundedDrawable(radius: Int, color: String): GradientDrawable = createRoundDrawable(radius.toFloat(), color)
}
