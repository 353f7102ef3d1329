/*
 * Turns any drawable into a bitmap. A BitmapDrawable's own bitmap is returned as it is; any other
 * drawable is drawn onto a new ARGB_8888 canvas.
 */
package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableConverter {

    /** The drawable as a bitmap of its own size; null for no drawable. */
    @JvmStatic
    fun convert(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes of 0 or
        // less. Clamping to 1 means such a drawable yields a 1x1 bitmap.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
