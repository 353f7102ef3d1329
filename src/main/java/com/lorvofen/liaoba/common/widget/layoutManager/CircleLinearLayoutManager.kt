package com.lorvofen.liaoba.common.widget.layoutManager

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils

/**
 * 支持双向循环 & 适配 RTL 的线性 LayoutManager。
 *
 * 结合场景：
 * 1. 左右滑动 (HORIZONTAL) —— 包括 RTL 语言；
 * 2. 上下滚动 (VERTICAL)。
 *
 * 该 LayoutManager 自行布局子 View，到达列表尾部时自动回到头部，实现无限循环。
 */
class CircleLinearLayoutManager : RecyclerView.LayoutManager {

    /**
     * true  => 布局需要兼顾 RTL；
     * false => 传统 LTR 布局。
     */
    private var isRtl: Boolean = AppUtils.isRtlLocale()

    /**
     * HORIZONTAL or VERTICAL。
     */
    private var orientation: Int = 0

    /**
     * orientation stays 0, which equals OrientationHelper.HORIZONTAL, so this lays out
     * horizontally.
     */
    constructor()

    /**
     * 设置布局方向。
     *
     * @param orientation 目标方向，建议使用 [OrientationHelper.HORIZONTAL] 或 [OrientationHelper.VERTICAL]。
     */
    constructor(orientation: Int) : this() {
        // Any value other than HORIZONTAL is laid out vertically, but scrolling is enabled only
        // for HORIZONTAL or VERTICAL.
        this.orientation = orientation
    }

    /**
     * Fill item views horizontally until there's no blank space on the filling
     * side. The [fill] parameter indicates whether to append items after the
     * currently last child (true) or prepend before the first child (false).
     *
     * @param recycler   Current RecyclerView recycler.
     * @param fill       Whether to append after the last child.
     */
    private fun fillHorizontal(recycler: RecyclerView.Recycler, fill: Boolean) {
        // Filling anchors on an existing child, so with no children nothing is added until a
        // layout pass runs.
        if (childCount <= 0) {
            return
        }

        // anchorView: the view as anchor when adding siblings.
        if (fill) {
            // Append at the right/left end (LTR/RTL respectively).
            var anchorView: View? = getChildAt(childCount - 1) ?: return

            // Stops once the anchor's far edge is past the padded viewport edge, so at most one
            // child sits beyond it.
            while (true) {
                if (isRtl) {
                    // In RTL appended children grow leftward, so the left padding is the bound.
                    if (anchorView!!.left < paddingLeft) break
                } else {
                    if (anchorView!!.right > width - paddingRight) break
                }

                // Obtain next item index, performing wrap-around when needed.
                val index = (getPosition(anchorView) + 1) % itemCount

                // Wraps forward: with 5 items, position 4 is followed by position 0.
                val bindView = recycler.getViewForPosition(index)
                addView(bindView)
                // Measured before placement because the decorated width sets the new child's
                // edges.
                measureChildWithMargins(bindView, 0, 0)

                val left: Int
                val right: Int
                if (isRtl) {
                    right = anchorView.left - ((anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                    left = right - getDecoratedMeasuredWidth(bindView)
                } else {
                    left = anchorView.right + ((bindView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                    right = left + getDecoratedMeasuredWidth(bindView)
                }
                // Every child is aligned to paddingTop; shorter children are not centred.
                layoutDecorated(bindView, left, paddingTop, right, paddingTop + getDecoratedMeasuredHeight(bindView))

                anchorView = bindView
            }
        } else {
            // Prepend at the left/right end.
            var anchorView: View? = getChildAt(0) ?: return

            while (true) {
                if (isRtl) {
                    if (anchorView!!.right > width - paddingRight) break
                } else {
                    if (anchorView!!.left < paddingLeft) break
                }

                // Obtain next item index, performing wrap-around when needed.
                val index = getPosition(anchorView) - 1

                // Wraps backward: with 5 items, position 0 is preceded by position 4.
                val bindView = recycler.getViewForPosition(
                    if (index < 0) {
                        index + itemCount
                    } else {
                        index.let { it % itemCount }
                    }
                )
                // Index 0 keeps child order equal to screen order, so getChildAt(0) stays the
                // start-edge anchor for later fills and recycling.
                addView(bindView, 0)
                measureChildWithMargins(bindView, 0, 0)

                val left: Int
                val right: Int
                if (isRtl) {
                    left = anchorView.right + ((anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                    right = left + getDecoratedMeasuredWidth(bindView)
                } else {
                    right = anchorView.left - ((bindView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                    left = right - getDecoratedMeasuredWidth(bindView)
                }
                layoutDecorated(bindView, left, paddingTop, right, paddingTop + getDecoratedMeasuredHeight(bindView))

                anchorView = bindView
            }
        }
    }

    /**
     * Fill item views vertically until there's no blank space at top/bottom.
     */
    private fun fillVertical(recycler: RecyclerView.Recycler, fill: Boolean) {
        // anchorView: the view as anchor when adding siblings.
        if (fill) {
            // Append at the bottom end: read from the last child.
            var anchorView: View? = getChildAt(childCount - 1) ?: return

            while (true) {
                if (anchorView!!.bottom > height - paddingBottom) break

                // The top edge where the new view should be placed.
                val top = anchorView.let {
                    it.bottom +
                            ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }

                // Next view in sequence, wrap-around aware.
                anchorView = recycler.getViewForPosition((getPosition(anchorView!!) + 1) % itemCount)
                addView(anchorView)
                measureChildWithMargins(anchorView, 0, 0)

                val w = getDecoratedMeasuredWidth(anchorView)
                val left = if (isRtl) width - paddingRight - w else paddingLeft
                var right = left + w
                // Width is clamped so a child never reaches into the right padding.
                if (right > width - paddingRight) right = width - paddingRight
                layoutDecorated(
                    anchorView,
                    left,
                    top,
                    right,
                    top + getDecoratedMeasuredHeight(anchorView)
                )
            }
        } else {
            // Prepend at the top end: read from the first child.
            var anchorView: View? = getChildAt(0) ?: return

            while (true) {
                if (anchorView!!.top < paddingTop) break

                val bottom = anchorView.let {
                    it.top - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }

                // Obtain the previous item index, performing wrap-around when it underflows.
                val prevIndex = getPosition(anchorView) - 1

                val safeIndex = if (prevIndex < 0) {
                    prevIndex + itemCount
                } else {
                    prevIndex.let { it % itemCount }
                }

                anchorView = recycler.getViewForPosition(safeIndex)
                addView(anchorView, 0) // Attach the view at the very top position.
                measureChildWithMargins(anchorView, 0, 0)

                val w = getDecoratedMeasuredWidth(anchorView)
                val left = if (isRtl) width - paddingRight - w else paddingLeft
                var right = left + w
                if (right > width - paddingRight) right = width - paddingRight
                layoutDecorated(
                    anchorView,
                    left,
                    bottom - getDecoratedMeasuredHeight(anchorView),
                    right,
                    bottom
                )
            }
        }
    }

    /**
     * Measure and layout (place) child views horizontally a fresh layout pass.
     */
    private fun layoutHorizontal(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        var nextLeft: Int
        var nextIndex: Int

        // When state.didStructureChange() is true, layout restarts at item 0 from the start edge.
        if (state.didStructureChange()) {
            nextLeft = if (!isRtl) paddingLeft else width - paddingRight
            nextIndex = 0
        } else if (childCount > 0) {
            val firstView: View? = getChildAt(0)
            if (isRtl) {
                nextLeft = firstView?.right ?: return
                nextIndex = getPosition(firstView!!)
            } else {
                nextLeft = firstView?.left ?: return
                nextIndex = getPosition(firstView!!)
            }
        } else {
            nextLeft = if (!isRtl) paddingLeft else width - paddingRight
            nextIndex = 0
        }
        // Scrapping happens after reading the first child because its position and edge are no
        // longer usable once detached.
        detachAndScrapAttachedViews(recycler)

        // Checked after scrapping so an empty adapter leaves no stale children on screen.
        if (itemCount <= 0) return

        while (true) {
            if (isRtl) {
                if (nextLeft < paddingLeft) break
            } else {
                if (nextLeft > width - paddingRight) break
            }

            val innerView = recycler.getViewForPosition(nextIndex)
            // Wraps so filling continues from position 0 after the last item: with 3 items, 2 is
            // followed by 0.
            nextIndex = ++nextIndex % itemCount
            addView(innerView)
            measureChildWithMargins(innerView, 0, 0)
            if (isRtl) {
                val left = nextLeft - getDecoratedMeasuredWidth(innerView)
                layoutDecorated(
                    innerView, left, paddingTop, nextLeft, paddingTop +
                            getDecoratedMeasuredHeight(innerView)
                )

                // Move the left pointer for the next child.
                nextLeft = left - ((innerView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            } else {
                val right = nextLeft + getDecoratedMeasuredWidth(innerView)
                layoutDecorated(
                    innerView, nextLeft, paddingTop, right, paddingTop +
                            getDecoratedMeasuredHeight(innerView)
                )

                // Move the left pointer for the next child.
                nextLeft = right + ((innerView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            }
        }
    }

    /**
     * Measure and layout (place) child views vertically a fresh layout pass.
     */
    private fun layoutVertical(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        var nextTop: Int
        var nextIndex: Int
        if (state.didStructureChange()) {
            nextTop = paddingTop
            nextIndex = 0
        } else if (childCount > 0) {
            val firstView: View? = getChildAt(0)
            nextTop = firstView?.top ?: return
            nextIndex = getPosition(firstView!!)
        } else {
            nextTop = paddingTop
            nextIndex = 0
        }
        detachAndScrapAttachedViews(recycler)

        if (itemCount <= 0) return

        while (true) {
            // Adds children until the next top edge is below the padded bottom.
            if (nextTop > height - paddingBottom) break

            val innerView = recycler.getViewForPosition(nextIndex)
            nextIndex = ++nextIndex % itemCount
            addView(innerView)
            measureChildWithMargins(innerView, 0, 0)

            val w = getDecoratedMeasuredWidth(innerView)
            val left = if (isRtl) width - paddingRight - w else paddingLeft
            var right = left + w
            if (right > width - paddingRight) right = width - paddingRight
            val bottom = nextTop + getDecoratedMeasuredHeight(innerView)
            layoutDecorated(innerView, left, nextTop, right, bottom)

            // Move the top pointer for the next child.
            nextTop = bottom + ((innerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
    }

    /**
     * Recycle views out of visible region when scrolling vertically.
     */
    private fun recycleVertical(recycler: RecyclerView.Recycler, toUp: Boolean) {
        if (childCount <= 0) return

        // Remove views that've just scrolled out of view.
        if (toUp) {
            while (true) {
                // Children are in screen order and a recycled first child leaves the next one
                // first, so the walk stops at the first one still in view; running out of
                // children ends it too.
                val view = getChildAt(0) ?: return
                if (view.bottom < paddingTop) {
                    removeAndRecycleView(view, recycler)
                } else {
                    break
                }
            }
        } else {
            var i = childCount - 1
            while (true) {
                // Walks from the last child upward and stops at the first one not fully below the
                // padded bottom.
                val view = getChildAt(i--) ?: return
                if (view.top > height - paddingBottom) {
                    removeAndRecycleView(view, recycler)
                } else {
                    break
                }
            }
        }
    }

    /**
     * Recycle views out of visible region when scrolling horizontally.
     */
    private fun recycleHorizontal(recycler: RecyclerView.Recycler, toLeft: Boolean) {
        if (childCount <= 0) return

        // Remove views that've just scrolled out of view.
        if (toLeft) {
            while (true) {
                val view = getChildAt(0) ?: return
                if (isRtl) {
                    if (view.left > width - paddingRight) {
                        removeAndRecycleView(view, recycler)
                    } else {
                        break
                    }
                } else {
                    if (view.right < paddingLeft) {
                        removeAndRecycleView(view, recycler)
                    } else {
                        break
                    }
                }
            }
        } else {
            var i = childCount - 1
            while (true) {
                val view = getChildAt(i--) ?: return
                if (isRtl) {
                    if (view.right < paddingLeft) {
                        removeAndRecycleView(view, recycler)
                    } else {
                        break
                    }
                } else {
                    if (view.left > width - paddingRight) {
                        removeAndRecycleView(view, recycler)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * Only the axis matching orientation scrolls; the other scroll method returns 0.
     */
    override fun canScrollHorizontally(): Boolean {
        return orientation == OrientationHelper.HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == OrientationHelper.VERTICAL
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children without their own params size to their content.
        return RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // When state.isPreLayout() is true, no layout is done and the current children stay as they are.
        if (state.isPreLayout()) {
            return
        }

        when (orientation) {
            OrientationHelper.HORIZONTAL -> {
                layoutHorizontal(recycler, state)
            }

            else -> {
                layoutVertical(recycler, state)
            }
        }
    }

    /**
     * Returns the full dx, so scrolling never reaches an end and the list loops.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        if (orientation == OrientationHelper.VERTICAL) {
            return 0
        }

        if (itemCount <= 0) {
            return 0
        }

        // In RTL the list grows leftward, so a negative dx is what exposes space after the last
        // child.
        // Order matters: all children shift by -dx first, then new children fill the exposed
        // space, then those pushed past the opposite edge are recycled.
        offsetChildrenHorizontal(-dx)
        fillHorizontal(recycler, if (isRtl) dx < 0 else dx > 0)
        recycleHorizontal(recycler, if (isRtl) dx < 0 else dx > 0)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        if (orientation == OrientationHelper.HORIZONTAL) {
            return 0
        }

        if (itemCount <= 0) {
            return 0
        }

        // A positive dy moves content up and exposes space below the last child.
        offsetChildrenVertical(-dy)
        fillVertical(recycler, dy > 0)
        recycleVertical(recycler, dy > 0)
        return dy
    }
}
