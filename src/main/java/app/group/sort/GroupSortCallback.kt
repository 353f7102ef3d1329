/*
 * Drives drag-to-reorder for a group list. A long press lifts an item, which can then move up,
 * down, left or right. Each time it crosses another item, the two positions are passed to the
 * adapter's moveItem. While lifted, the item shows a rounded highlight, and clearView removes it
 * on release; swiping is off.
 */
package app.group.sort

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.velrelin.lite.R

class GroupSortCallback(private val adapter: GroupListSortAdapter?) : ItemTouchHelper.Callback() {
    /**
     * One drawable is shared by whichever item is being dragged, since ItemTouchHelper lifts one
     * item at a time.
     */
    private val highlightBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dp(5f).toFloat()
        setColor(
            ResourceUtils.getColor3(R.color.main_bg)
        )
    }

    override fun isLongPressDragEnabled() = true       // 长按拖动

    override fun isItemViewSwipeEnabled() = false      // 禁用侧滑

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = (ItemTouchHelper.UP or ItemTouchHelper.DOWN
                or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        // Zero swipe flags, matching isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        // Returns true even when the adapter is null, so the helper treats the move as done.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state gets the highlight; with swiping disabled, that can only be a drag.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.background = highlightBackground
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Sets the background to null, so the item has no background after release.
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }
}
