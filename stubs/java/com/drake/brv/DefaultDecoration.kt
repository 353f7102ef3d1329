// Stand-in for BRV (not served here): gaps between the items of a linear or grid list.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /** Whether the list's outer edges get a gap too. */
    var includeVisible = false
    private var size = 1

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            val span = manager.spanCount
            val column = position % span
            val rows = (count + span - 1) / span
            val row = position / span
            if (includeVisible) {
                outRect.left = size - column * size / span
                outRect.right = (column + 1) * size / span
                outRect.top = if (row == 0) size else 0
                outRect.bottom = size
            } else {
                outRect.left = column * size / span
                outRect.right = size - (column + 1) * size / span
                outRect.bottom = if (row < rows - 1) size else 0
            }
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                val left = outRect.left
                outRect.left = outRect.right
                outRect.right = left
            }
        } else {
            val horizontal = (manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            val first = position == 0
            val last = position == count - 1
            val before = if (first) (if (includeVisible) size else 0) else 0
            val after = if (!last || includeVisible) size else 0
            if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
            if (horizontal && view.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.set(after, 0, before, 0)
        }
    }
}
