/*
 * Formats a user id into the user_id_format string, then picks its colour from the VIP level and
 * its weight from the nice-number flag on each setUserNo call. setDefColor recolours at once, but
 * setEnableSpecialIdColorFul takes effect only on the next setUserNo.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.velrelin.lite.R

/**
 * A user's id number. VIP levels 1 to 5 colour it with the level's colour unless that is switched
 * off; a nice number is shown bold.
 */
class TextViewUserNo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts as the text colour from the layout or style, read when the view is built.
     */
    private var defColor: Int = currentTextColor
    private var enableSpecialIdColorFul = true

    /**
     * The colour used when no VIP colour applies.
     */
    fun setDefColor(color: Int) {
        defColor = color
        setTextColor(color)
    }

    fun setEnableSpecialIdColorFul(enable: Boolean) {
        enableSpecialIdColorFul = enable
    }

    @JvmOverloads
    fun setUserNo(userNo: String?, realVip: Int, isNiceNumber: Boolean = false) {
        // A null number is formatted as an empty string.
        text = StringFormatter.format(R.string.user_id_format, userNo ?: "")
        val vipColor = when (realVip) {
            1 -> R.color.text_vip1
            2 -> R.color.text_vip2
            3 -> R.color.text_vip3
            4 -> R.color.text_vip4
            5 -> R.color.text_vip5
            else -> 0
        }
        // Any level outside 1 to 5 maps to 0 and falls back to defColor. Every level falls back to
        // defColor while colouring is switched off.
        setTextColor(if (enableSpecialIdColorFul && vipColor != 0) ResourceUtils.getColor3(vipColor) else defColor)
        // The typeface is set on every call, so a reused view drops an earlier bold.
        typeface = if (isNiceNumber) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun applyUserNo(userNo: String?, realVip: Int, isNiceNumber: Boolean) = setUserNo(userNo, realVip, isNiceNumber)

    /**
     * Passes isNiceNumber false, as setIdInfo does, so the text always gets the plain typeface.
     */
    fun setIdText(userNo: String?, realVip: Int) = setUserNo(userNo, realVip)

    fun setIdInfo(userNo: String?, realVip: Int) = setUserNo(userNo, realVip)
}
