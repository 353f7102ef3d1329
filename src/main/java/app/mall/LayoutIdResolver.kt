/*
 * Maps a prop item's type code to the row layout shown for it; codes 1 and 9 share the mounts
 * layout, and any unlisted code falls back to headwear.
 */
package app.mall

import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.velrelin.lite.R

internal object LayoutIdResolver {
    fun getLayoutId(propItemBean: PropItemBean, p: Int): Int {
        return when (propItemBean.type) {
            1, 9 -> R.layout.item_mall_mounts
            7 -> R.layout.item_mall_special
            3 -> R.layout.item_mall_headwear
            4 -> R.layout.item_mall_nice_number
            10 -> R.layout.item_mall_bubble
            else -> R.layout.item_mall_headwear
        }
    }
}
