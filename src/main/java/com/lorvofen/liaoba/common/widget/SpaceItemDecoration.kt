/*
 * Decoration that spaces items by layout manager type. Grid offsets come from the item's span
 * column, linear lists add one gap before every item but the first, and other layout managers get
 * no offsets.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between items: columnSpace between the items of a row, rowSpace between rows. A vertical
 * list has one item per row, a horizontal list is a single row.
 */
class SpaceItemDecoration(private val columnSpace: Int, private val rowSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // GridLayoutManager extends LinearLayoutManager, so the grid branch must come first or
        // grids would be spaced as lists.
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
                // Splits columnSpace across the row: with 10 px and 2 columns, column 0 gets 0/5
                // and column 1 gets 5/0.
                outRect.left = column * columnSpace / spanCount
                outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
                if (position >= spanCount) outRect.top = rowSpace
            }
            is LinearLayoutManager -> {
                // The first item gets no gap, so the list starts flush against its edge.
                if (position > 0) {
                    if (manager.orientation == RecyclerView.HORIZONTAL) {
                        outRect.left = columnSpace
                    } else {
                        outRect.top = rowSpace
                    }
                }
            }
        }
    }
}
