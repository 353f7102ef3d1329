/*
 * Maps a prop type code to its count text, icon resource, name string and SVGA animation path. The
 * codes 1 to 5 are those listed in the header comment. Unknown codes yield 0, "" or null, and -1
 * has only an animation path.
 */
package props

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R

/**
 * 道具相关
 * 1 冻结 2 禁言 3 整蛊 4 解冻 5 解除禁言
 * */
object ArenaProps {

    fun formatCount(count: Int): String {
        // Counts above 9999 collapse to "9999+": 12000 gives "9999+" and 9999 stays "9999".
        // Negative counts come out as plain digits.
        if (count <= 9999) {
            return count.toString()
        }
        return "9999+"
    }

    @DrawableRes
    fun propIconRes(type: Int): Int {
        when (type) {
            1 -> return R.drawable.icon_av_chat_room_props_freeze
            2 -> return R.drawable.icon_av_chat_room_props_mute
            3 -> return R.drawable.icon_av_chat_room_props_joke
            4 -> return R.drawable.icon_av_chat_room_props_unfreeze
            5 -> return R.drawable.icon_av_chat_room_props_unmute
        }
        return 0
    }

    fun propName(type: Int): String {
        when (type) {
            1 -> return AppUtils.getStringRes(R.string.prop_freeze)
            2 -> return AppUtils.getStringRes(R.string.prop_mute)
            3 -> return AppUtils.getStringRes(R.string.prop_joke)
            4 -> return AppUtils.getStringRes(R.string.prop_unfreeze)
            5 -> return AppUtils.getStringRes(R.string.prop_un_mute)
        }
        return ""
    }

    /**
     * Besides types 1 to 5, -1 maps to a separate miss animation. The returned paths are relative,
     * under svga_source.
     */
    fun propSvgPath(type: Int): String {
        when (type) {
            1 -> return "svga_source/arena_skill_freeze.svga"
            2 -> return "svga_source/arena_skill_mute.svga"
            3 -> return "svga_source/arena_skill_joke.svga"
            4 -> return "svga_source/arena_skill_unfreeze.svga"
            5 -> return "svga_source/arena_skill_unmute.svga"
            -1 -> return "svga_source/arena_skill_miss.svga"
        }
        return ""
    }


    fun propDrawable(type: Int): Drawable? {
        val res = propIconRes(type)
        // A 0 from propIconRes means the type has no icon, so null is returned instead of looking
        // up resource 0.
        if (res == 0) return null
        return ResourceUtils.getDrawable3(res)
    }

    /**
     * Readable from anywhere, but only code inside this object can assign it.
     */
    var label: String = ""
        private set
}
