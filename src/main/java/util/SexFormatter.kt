package util

import app.util2.AppUtils
import com.velrelin.lite.R

object SexFormatter {

    /** The picker's name of a sex code: 1 and 2 the two sexes, anything else "secret". */
    fun getLabel(sex: Any?): String = when (sex?.toString()) {
        "1" -> AppUtils.getStringRes(R.string.sexMan)
        "2" -> AppUtils.getStringRes(R.string.sexMen)
        else -> AppUtils.getStringRes(R.string.sexSecret)
    }
}
