/*
 * Maps mall item codes to display resources: getCardBg picks a background drawable for a number,
 * and setName sets a TextView's color and label from a PropItemBean's special type. Codes 3 and 7
 * share a background here and also share one color in setName.
 */
package com.velrelin.lite.bean

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.velrelin.lite.R

fun getCardBg(i: Int): Drawable {
    return when (i) {
        1 -> {
            ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_special)

        }
        2 -> {
            ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_forver)
        }
        // Any code not listed, including 0 and 4 to 6, falls to the expandable background.
        3, 7 -> {
            ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_close)
        }
        else -> {
            ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_expandable)
        }
    }
}

fun setName(
    textView: TextView,
    item: PropItemBean
) {
    var textColor = ResourceUtils.getColor3(R.color.text_normal)
    var name = item.getProp_name()
    // Types 4, 5 and 6 use one color and differ only in their label text.
    when (item.getSpecialType()) {
        1 -> {
            // Color.parseColor throws on malformed input, so these literals must stay valid hex
            // color strings.
            textColor = Color.parseColor("#b913e9")
            name = AppUtils.getStringRes(R.string.engagement_ring)
        }
        2 -> {
            textColor = Color.parseColor("#ca6900")
            name = AppUtils.getStringRes(R.string.special_friend_forever)
        }
        3 -> {
            textColor = Color.parseColor("#098bcb")
            name = AppUtils.getStringRes(R.string.special_friend_close)
        }
        4 -> {
            textColor = Color.parseColor("#10948b")
            name = AppUtils.getStringRes(R.string.mall_special_expandable_card)
        }
        5 -> {
            textColor = Color.parseColor("#10948b")
            name = AppUtils.getStringRes(R.string.mall_special_recovery_card)
        }
        6 -> {
            textColor = Color.parseColor("#10948b")
            name = AppUtils.getStringRes(R.string.mall_special_separation_card)
        }
        7 -> {
            textColor = Color.parseColor("#098bcb")
            name = AppUtils.getStringRes(R.string.id_store)
        }
        else -> {
            textColor = Color.parseColor("#10948b")
            name = ""
        }
    }
    textView.setTextColor(textColor)
    textView.text = name
}
