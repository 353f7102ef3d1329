/*
 * Lets the user long-press a medal row and drag it in any direction to reorder it, passing each
 * step to MedalSortAdapter.moveItem. Swiping is turned off. While a row is dragged it gets a
 * rounded background, which clearView removes when the gesture ends.
 */
package app.gamelevel

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.view.user.activity.MedalSortAdapter

class MedalDragCallback(private val sortAdapter: MedalSortAdapter?) : ItemTouchHelper.Callback() {

    /**
     * A single drawable instance with 5 dp corners and the main_bg colour, reused for every
     * dragged row.
     */
    private val dragBackground: GradientDrawable

    init {
        dragBackground = GradientDrawable().apply {
            cornerRadius = DensityUtils.dpToPx(5f).toFloat()
            setColor(ResourceUtils.getColor3(R.color.main_bg))
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var dragFlags = ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.START or ItemTouchHelper.END
        var swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returns true even when sortAdapter is null, so ItemTouchHelper treats each move as
        // accepted.
        sortAdapter?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // With swiping disabled, dragging is the only non-idle state that reaches here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.background = dragBackground
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The background is set to null rather than restored, so rows end the drag with no
        // background.
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }
}
