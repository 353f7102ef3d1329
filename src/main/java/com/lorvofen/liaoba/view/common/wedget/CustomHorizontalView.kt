/*
 * Hosts a main child and a trailing child laid out just past the visible edge. When a nested
 * horizontal scroller reports distance it could not use, this view shifts its own scroll offset to
 * pull the trailing child into view. onNestedScroll feeds that leftover into both the Scroller
 * target and the shared totalUnconsumed counter. While the counter is nonzero, dispatchTouchEvent
 * turns further drags into offset changes instead of passing them to children. Each assignment to
 * the counter is checked against the trailing child's width to decide on load-more, and ending the
 * nested scroll zeroes the counter and animates the offset back to zero.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Scroller
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import app.util2.AppUtils
import app.util2.DensityUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Horizontal container that reveals a trailing view on over-scroll and
 * fires a load-more callback once it has been pulled far enough.
 */
class CustomHorizontalView : ViewGroup, NestedScrollingParent {
    /**
     * Records the accepted nested-scroll axes so getNestedScrollAxes can report them.
     */
    private val nestedScrollHelper = NestedScrollingParentHelper(this)

    private var firstView: View? = null
    private var trailingView: View? = null
    /**
     * Trailing child's measured width plus its start margin, set in onLayout; it stays zero until
     * the first layout, which keeps TotalUnconsumedProperty from acting before then.
     */
    private var contentWidth = 0
    /**
     * Holds the animated scroll target; scrollByOffset and resetScroll start each animation from
     * its finalX/finalY, so successive offsets chain onto the last target rather than the
     * on-screen position.
     */
    private val scroller: Scroller = Scroller(context)
    /**
     * Decides which side the trailing child sits on and the sign a reveal takes; read on each
     * attach, outside edit mode.
     */
    private var rtl = false
    /**
     * Every assignment runs TotalUnconsumedProperty.afterChange, which can fire load-more and a
     * synthetic ACTION_UP, so scroll before assigning it.
     */
    private var totalUnconsumed: Int by TotalUnconsumedProperty(0, this)
    /**
     * A change only invalidates; TotalUnconsumedProperty reads the value to decide whether
     * load-more fires.
     */
    var isLoadMoreEnable: Boolean by LoadMoreEnableProperty(false, this)
    /**
     * X of the last move event that produced at least one pixel of damped distance; cleared to 0
     * on up or cancel.
     */
    private var lastTouchX = 0f
    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Running sum of every offset passed to scrollByOffset, zeroed when a nested scroll stops.
     */
    var temp = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

    /**
     * Params of any other type given to addView are converted through generateLayoutParams(p), so
     * the casts in onMeasure and onLayout hold.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = LayoutParams(p)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(
            context, attrs
        )

    /**
     * Reports itself scrollable in both directions whatever the current offset.
     */
    override fun canScrollHorizontally(direction: Int) = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            rtl = AppUtils.isRtlLocale()
        }

        if (childCount == 0) {
            return
        }
        if (isInEditMode) {
            return
        }
        if (childCount > 0) {
            // The first child is the main content; a second child, if present, becomes the
            // trailing view.
            firstView = getChildAt(0)
        }
        if (childCount > 1) {
            trailingView = getChildAt(1)
        } else {
            // With a single child, a blank 80 dp-wide ImageView is added as the trailing view; on
            // a later re-attach childCount is already 2, so it is picked up as child 1 instead of
            // being added again.
            val imageView = ImageView(context)
            trailingView = imageView
            addView(
                imageView,
                DensityUtils.dpToPx(80f),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Up to two children from XML are accepted: the content and an optional trailing view.
        if (childCount > 2) {
            throw RuntimeException("Most only one view")
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val params =
                child.layoutParams as MarginLayoutParams
            var left = 0
            var top = 0
            var right = 0
            var bottom = 0

            // The main child goes at start padding plus margin, centered vertically: a 600 px
            // container with a 200 px child gives top = 300 - 100 = 200.
            if (firstView != null && child == firstView) {
                left = paddingStart + params.marginStart
                top = (b - t) / 2 - child.measuredHeight / 2
                right = left + child.measuredWidth
                bottom = top + child.measuredHeight
            }

            if (trailingView != null && child == trailingView) {
                val width = child.measuredWidth
                contentWidth = width + if (child.layoutParams is MarginLayoutParams)
                    (child.layoutParams as MarginLayoutParams).marginStart
                else 0
                // The trailing child starts exactly at the right edge, or ends at x = 0 when rtl,
                // so it stays off screen until the scroll offset moves it in.
                left = if (rtl) -contentWidth else measuredWidth
                top = paddingTop
                bottom = top + child.measuredHeight
                right = left + width
            }

            child.layout(left, top, right, bottom)
        }
    }

    /**
     * Children are measured against the spec minus padding and margins. The summed child width
     * only matters when the width spec is not exact, and the height comes from the minimum height
     * rather than from the children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        var totalWidth = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            child.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingStart + paddingEnd + lp.leftMargin + lp.rightMargin,
                    lp.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                    lp.height
                )
            )
            totalWidth += child.measuredWidth
        }
        setMeasuredDimension(
            resolveSize(minimumWidth + totalWidth, widthMeasureSpec),
            resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    /**
     * Never intercepts; dragging during a reveal is handled in dispatchTouchEvent instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    /**
     * Consumes nothing ahead of the child, so the child scrolls first and only its leftover
     * distance reaches onNestedScroll.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // In LTR a child at its end reports positive leftover, which moves content left and the
        // trailing child in; in RTL the leftover is negative and brings in the child placed at
        // -contentWidth.
        if (dxUnconsumed != 0) {
            scrollByOffset(dxUnconsumed)
            totalUnconsumed += dxUnconsumed
        }
    }

    override fun getNestedScrollAxes(): Int {
        return nestedScrollHelper.nestedScrollAxes
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes)
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only nested scrolls on the horizontal axis are accepted.
        return axes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0
    }

    override fun onStopNestedScroll(child: View) {
        nestedScrollHelper.onStopNestedScroll(child)
        // This assignment also runs TotalUnconsumedProperty, but a zero offset cannot reach the
        // load-more threshold while contentWidth exceeds 10.
        totalUnconsumed = 0
        temp = 0
        // Animates from the last target back to offset zero over 500 ms.
        resetScroll(500)
    }

    override fun computeScroll() {
        // Each frame jumps to the Scroller's current position and invalidates to request the next
        // frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
        super.computeScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Example: lastTouchX 100 and x 90 give (100 - 90 - 0.5) * 0.45 = 4.275, truncated
                // to 4, so a leftward drag pushes the offset positive.
                val newTouchX = ev.x
                // Damped horizontal drag distance since the last move event
                val temp = ((lastTouchX - newTouchX - 0.5f) * 0.45f).toInt()
                // Below one pixel the event is swallowed and lastTouchX is kept, so small moves
                // add up against the old anchor.
                if (Math.abs(temp) < 1) {
                    return false
                }

                lastTouchX = newTouchX
                // While the trailing view is revealed, drags move the offset instead of reaching
                // children. Once the counter reaches or crosses zero it is clamped to 0, the
                // offset snaps back at once, and this event goes on to the children.
                if (totalUnconsumed > 0) {
                    totalUnconsumed += temp
                    return if (totalUnconsumed <= 0) {
                        totalUnconsumed = 0
                        resetScroll(0)
                        super.dispatchTouchEvent(ev)
                    } else {
                        scrollByOffset(temp)
                        false
                    }
                } else if (totalUnconsumed < 0) {
                    totalUnconsumed += temp
                    return if (totalUnconsumed >= 0) {
                        totalUnconsumed = 0
                        resetScroll(0)
                        super.dispatchTouchEvent(ev)
                    } else {
                        scrollByOffset(temp)
                        false
                    }
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
                return super.dispatchTouchEvent(ev)
            }
        }

        // With nothing revealed, move and other events go straight to the children.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Queues a default-duration scroll of offset pixels from the last target; a zero offset starts
     * nothing and returns false.
     */
    private fun scrollByOffset(offset: Int): Boolean {
        temp += offset

        if (offset != 0) {
            scroller.startScroll(scroller.finalX, scroller.finalY, offset, 0)
            invalidate()
            return true
        }

        return false
    }

    private fun resetScroll(duration: Int) {
        // A duration of 0 makes the next computeScroll jump straight to (0, 0).
        animateScrollBy(-scroller.finalX, -scroller.finalY, duration)
    }

    private fun animateScrollBy(dx: Int, dy: Int, duration: Int) {
        scroller.startScroll(scroller.finalX, scroller.finalY, dx, dy, duration)
        invalidate()
    }

    /**
     * Wraps the Kotlin lambda in an OnLoadMoreListener.
     */
    fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                listener.invoke()
            }

        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private class LoadMoreEnableProperty(initialValue: Boolean, private val view: CustomHorizontalView) :
        ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                view.invalidate()
            }
        }
    }

    private class TotalUnconsumedProperty(
        initialValue: Int,
        private val view: CustomHorizontalView
    ) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            val temp = newValue

            // Nothing happens until a trailing view exists and has been laid out with a nonzero
            // width.
            if (view.trailingView == null || view.contentWidth == 0) {
                return
            }

            // Once the trailing view is almost fully pulled in, load more and end the gesture, when
            // load-more is enabled
            val offset = if (view.rtl) -temp else temp
            // Example: with contentWidth 240 it fires at 230 or more, and in rtl a value of -235
            // becomes 235 and fires. It fires on every assignment that lands at or past the
            // threshold, not only on the first crossing.
            if (view.isLoadMoreEnable && offset >= view.contentWidth - 10) {
                view.loadMoreListener?.onLoadMore()
                // The synthetic ACTION_UP runs through dispatchTouchEvent, which clears lastTouchX
                // and passes it on to the children.
                val up = MotionEvent.obtain(
                    0,
                    0,
                    MotionEvent.ACTION_UP,
                    0f,
                    0f,
                    0
                )
                view.dispatchTouchEvent(up)
                up.recycle()
            }
        }
    }

    /**
     * Plain margin params; generateDefaultLayoutParams sets both dimensions to MATCH_PARENT.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(p: ViewGroup.LayoutParams?) : super(p)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

    }
}
