/*
 * Makes items in a horizontal list overlap their neighbour by giving them negative start offsets,
 * moved to the right edge for right-to-left layouts.
 */
package id

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils

/**
 * @Desc 奖励item之间互相遮挡样式
 */
class OverlapItemDecoration(rtl: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * 是否是RTL 即右到左的语言
     */
    private var rtl = false

    init {
        this.rtl = rtl
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 获取当前item在adapter中的位置
        val position = parent.getChildAdapterPosition(view)
        // Position 0 gets no offset (in the reward dialog that slot is its header); position 1 is
        // pulled 2dp toward it, and each later item 5dp over the item before.
        if (rtl) {
            if (position > 1) {
                outRect.right = -DensityUtils.dpToPx(5f)
            } else if (position == 1) {
                outRect.right = -DensityUtils.dpToPx(2f)
            }
        } else {
            if (position > 1) {
                outRect.left = -DensityUtils.dpToPx(5f)
            } else if (position == 1) {
                outRect.left = -DensityUtils.dpToPx(2f)
            }
        }
    }
}
