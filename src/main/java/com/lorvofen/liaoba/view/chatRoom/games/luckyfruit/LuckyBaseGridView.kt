/*
 * Places the adapter's views on the edge cells and the center view in the middle. Setting an
 * adapter links the two both ways and rebuilds the grid. refresh removes every child and creates
 * them again from the adapter, and the adapter reaches single cells through getItemView. Measuring
 * uses only the width, and layout maps each edge index to its row and column.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A square grid of rowCount x rowCount cells. The adapter's items run clockwise round the edge from
 * the top left cell (4 * (rowCount - 1) of them), and its center view fills the middle.
 */
class LuckyBaseGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var rowCount = 3
    private val itemViews = mutableListOf<View>()
    private var centerView: View? = null

    var adapter: LuckyBaseAdapter<*>? = null
        set(value) {
            // The old adapter is unlinked, so its later notifyItemChanged calls find no views
            // here.
            field?.gridView = null
            field = value
            value?.gridView = this
            refresh()
        }

    fun setRowCount(count: Int) {
        rowCount = count
        // The number of edge cells depends on rowCount, so the views are rebuilt.
        refresh()
    }

    fun getItemView(position: Int): View? = itemViews.getOrNull(position)

    internal fun refresh() {
        removeAllViews()
        itemViews.clear()
        val adapter = adapter ?: return
        // Items beyond the edge cells get no view. For example, rowCount 3 has 8 edge cells, so a
        // 10-item adapter shows only items 0 to 7.
        for (i in 0 until minOf(adapter.getCount(), 4 * (rowCount - 1))) {
            itemViews.add(adapter.createItemView(this, i).also { addView(it) })
        }
        centerView = adapter.createCenterView(this)?.also { addView(it) }
    }

    /** Row and column of edge cell [index], clockwise from the top left. */
    private fun cellOf(index: Int): Pair<Int, Int> {
        val side = rowCount - 1
        // With rowCount 3, side is 2. Index 1 maps to (0,1), 3 to (1,2), 4 to (2,2), 5 to (2,1)
        // and 7 to (1,0).
        return when (index / side) {
            0 -> 0 to index
            1 -> index - side to side
            2 -> side to 3 * side - index
            else -> 4 * side - index to 0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width counts: the height spec is ignored and the grid is always measured
        // square.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val cell = MeasureSpec.makeMeasureSpec(size / rowCount, MeasureSpec.EXACTLY)
        itemViews.forEach { it.measure(cell, cell) }
        // The center spans rowCount - 2 cells. For example, at width 300 with rowCount 3, each
        // cell is 100 and the center is 100.
        val center = MeasureSpec.makeMeasureSpec(size / rowCount * (rowCount - 2), MeasureSpec.EXACTLY)
        centerView?.measure(center, center)
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = (r - l) / rowCount
        itemViews.forEachIndexed { i, view ->
            val (row, column) = cellOf(i)
            view.layout(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell)
        }
        // Integer division can leave a strip unused. At width 301 with rowCount 3, cells are 100
        // wide and the last pixel on the right stays empty.
        centerView?.layout(cell, cell, cell * (rowCount - 1), cell * (rowCount - 1))
    }
}
