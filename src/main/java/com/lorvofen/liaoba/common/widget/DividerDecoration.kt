/*
 * Item decoration that reserves gaps around items and paints them in one colour. getItemOffsets
 * chooses which sides get a gap from the adapter position, the span count and the layout
 * direction, and onDraw paints a rectangle in each non-zero gap of each visible child. A grid uses
 * its span count, a horizontal linear list counts as one endless row, and any other layout counts
 * as one column.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of a color between the items of a list: height between rows, width between the items of
 * a row (a horizontal list is one row). Row lines are inset by paddingLeft and paddingRight.
 * Nothing is drawn before the first or after the last item unless drawStart or drawEnd is set.
 */
class DividerDecoration private constructor(
    context: Context,
    @ColorRes colorRes: Int,
    private val height: Int,
    private val width: Int,
    private val paddingLeft: Int,
    private val paddingRight: Int,
    private val drawStart: Boolean,
    private val drawEnd: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The secondary constructors only fill in defaults: no padding, and no start or end lines
     * unless they are given.
     */
    constructor(context: Context, @ColorRes colorRes: Int, height: Int, width: Int) :
            this(context, colorRes, height, width, 0, 0, false, false)

    constructor(context: Context, @ColorRes colorRes: Int, height: Int, width: Int, paddingLeft: Int) :
            this(context, colorRes, height, width, paddingLeft, 0, false, false)

    constructor(context: Context, @ColorRes colorRes: Int, height: Int, width: Int, paddingLeft: Int, paddingRight: Int) :
            this(context, colorRes, height, width, paddingLeft, paddingRight, false, false)

    constructor(context: Context, @ColorRes colorRes: Int, height: Int, width: Int, drawStart: Boolean, drawEnd: Boolean) :
            this(context, colorRes, height, width, 0, 0, drawStart, drawEnd)

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    private fun spanCount(parent: RecyclerView): Int {
        val manager = parent.layoutManager
        return when {
            manager is GridLayoutManager -> manager.spanCount
            // Int.MAX_VALUE marks a single row, in which only the last item ends the row and no
            // row lines are added.
            manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL -> Int.MAX_VALUE
            else -> 1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no adapter position and gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val spanCount = spanCount(parent)
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        // In a 3-span grid of 7 items, items 2 and 5 end their rows and item 6 ends the last one,
        // so none of them gets a trailing gap.
        val lastInRow = spanCount == 1 || (position + 1) % spanCount == 0 || position == count - 1
        // In the same grid (7-1)/3 is 2, so only item 6 is in the last row and, without drawEnd,
        // gets no bottom line.
        val inLastRow = spanCount != Int.MAX_VALUE && position / spanCount == (count - 1) / spanCount
        if (spanCount != Int.MAX_VALUE) {
            if (!inLastRow || drawEnd) outRect.bottom = height
            if (drawStart && position < spanCount) outRect.top = height
        }
        // drawEnd adds a gap after the last item only in a horizontal list; a grid's last column
        // never gets one.
        val after = if (!lastInRow || (drawEnd && spanCount == Int.MAX_VALUE)) width else 0
        // With drawStart, item 0 gets a leading gap, and so does each row's first item outside a
        // horizontal list; with a span count of 1, that means every item.
        val before = if (drawStart && (position == 0 || (spanCount != Int.MAX_VALUE && position % spanCount == 0))) width else 0
        // In right-to-left layouts the gaps swap sides, so the trailing gap lies to the left of
        // the item.
        if (rtl) {
            outRect.left = after
            outRect.right = before
        } else {
            outRect.right = after
            outRect.left = before
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val outRect = Rect()
            // Recomputing the offsets here keeps each painted line in the same place as its
            // reserved gap.
            getItemOffsets(outRect, child, parent, state)
            if (outRect.bottom > 0) {
                // paddingLeft insets the line from the row's start and paddingRight from its end,
                // mirrored for RTL.
                val left = child.left + if (rtl) paddingRight else paddingLeft
                val right = child.right - if (rtl) paddingLeft else paddingRight
                rect.set(left, child.bottom, right, child.bottom + outRect.bottom)
                c.drawRect(rect, paint)
            }
            if (outRect.top > 0) {
                val left = child.left + if (rtl) paddingRight else paddingLeft
                val right = child.right - if (rtl) paddingLeft else paddingRight
                rect.set(left, child.top - outRect.top, right, child.top)
                c.drawRect(rect, paint)
            }
            // Side lines span only the child's height and ignore the padding, so the corner where
            // a bottom gap meets a side gap is left unpainted.
            if (outRect.right > 0) {
                rect.set(child.right, child.top, child.right + outRect.right, child.bottom)
                c.drawRect(rect, paint)
            }
            if (outRect.left > 0) {
                rect.set(child.left - outRect.left, child.top, child.left, child.bottom)
                c.drawRect(rect, paint)
            }
        }
    }
}
