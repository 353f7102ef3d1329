/*
 * RecyclerView decoration that turns the two spacings into per-item offsets from each item's span
 * column and its position after the headers. The span count comes from a GridLayoutManager; any
 * other layout manager counts as one column.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: horizontal between columns, vertical between rows. With
 * includeEdge the grid's outer sides get the gaps too. The first headerCount items are headers
 * and get none.
 */
class GridSpacingItemDecoration private constructor(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val headerCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(horizontalSpacing: Int, verticalSpacing: Int) : this(horizontalSpacing, verticalSpacing, 0, false)

    constructor(horizontalSpacing: Int, verticalSpacing: Int, headerCount: Int) :
            this(horizontalSpacing, verticalSpacing, headerCount, false)

    constructor(horizontalSpacing: Int, verticalSpacing: Int, includeEdge: Boolean) :
            this(horizontalSpacing, verticalSpacing, 0, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions count from the first non-header item, so headers keep zero offsets and the
        // first grid item is position 0.
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
        if (includeEdge) {
            // With spacing 12 and 3 columns, left/right come to 12/4, 8/8 and 4/12, so outer gaps
            // equal inner ones.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // With spacing 12 and 3 columns, left/right come to 0/8, 4/4 and 8/0: the outer sides
            // are flush and each gap between columns is 12.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            // The first spanCount positions count as the first row, which holds when every item
            // spans one column.
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }
}
