package app.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Makes stretchable drawables of downloaded bubble images.
 */
object NinePatchUtils {

    /**
     * The bitmap as a nine-patch: by its own chunk when it is a compiled nine-patch image, else
     * stretched across its middle column and row.
     */
    @JvmStatic
    fun createNinePatch(context: Context, bitmap: Bitmap, srcName: String?): NinePatchDrawable {
        val chunk = bitmap.ninePatchChunk?.takeIf { NinePatch.isNinePatchChunk(it) }
            ?: middleChunk(bitmap.width, bitmap.height)
        return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), srcName)
    }

    /** A serialized chunk with one stretch column and row in the middle and no padding. */
    private fun middleChunk(width: Int, height: Int): ByteArray {
        val buffer = ByteBuffer.allocate(32 + 4 * (2 + 2 + 9)).order(ByteOrder.nativeOrder())
        buffer.put(0).put(2).put(2).put(9)
        // The div and colour offsets and the four paddings.
        repeat(7) { buffer.putInt(0) }
        buffer.putInt(width / 2).putInt(width / 2 + 1)
        buffer.putInt(height / 2).putInt(height / 2 + 1)
        // Every region has no single colour.
        repeat(9) { buffer.putInt(1) }
        return buffer.array()
    }
}
