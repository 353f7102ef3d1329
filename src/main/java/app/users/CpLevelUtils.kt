package app.users

import android.graphics.drawable.Drawable
import app.util2.ResourceUtils
import com.velrelin.lite.R

/**
 * Icons of a couple's (CP) level.
 */
object CpLevelUtils {

    /** The lit CP level icon for a reached level (1 and up); none for level 0. */
    @JvmStatic
    fun getActiveLevelDrawable(level: Int): Drawable? =
        if (level <= 0) null else ResourceUtils.getDrawable3(R.drawable.cp_level_icon_select)
}
