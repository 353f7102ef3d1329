package app.color

import android.graphics.Color

/**
 * Colours the server sends as text ("#RRGGBB" or "#AARRGGBB"); anything unreadable is white.
 */
object ColorParser {

    @JvmStatic
    fun parseColor(color: String?): Int = try {
        Color.parseColor(color?.trim())
    } catch (e: Exception) {
        Color.WHITE
    }

    @JvmStatic fun parse(color: String?): Int = parseColor(color)
}

/** [ColorParser.parseColor] of this text. */
fun String?.parseColor(): Int = ColorParser.parseColor(this)
