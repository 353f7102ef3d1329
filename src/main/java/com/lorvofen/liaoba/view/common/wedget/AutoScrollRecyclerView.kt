package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls by itself until stopScroll: startScroll glides continuously,
 * startAutoScroll moves distance px every interval ms (backwards when reverse) after delay ms.
 * The user cannot drag it unless setTouchEvent(true); its items still take clicks.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var distance = STEP_PX
    private var interval = FRAME_MS
    private var smooth = false
    private var touchEnabled = false
    private var running = false
    private var circular = false

    /**
     * RecyclerView.HORIZONTAL or RecyclerView.VERTICAL; until set, the layout manager decides.
     */
    var scrollOrientation = -1

    private val step = object : Runnable {
        override fun run() {
            val horizontal = if (scrollOrientation == -1) {
                layoutManager?.canScrollHorizontally() == true
            } else {
                scrollOrientation == HORIZONTAL
            }
            val dx = if (horizontal) distance else 0
            val dy = if (horizontal) 0 else distance
            // Without a circular layout manager the list stops at its end.
            if (!circular && (if (horizontal) !canScrollHorizontally(distance) else !canScrollVertically(distance))) return
            if (smooth) smoothScrollBy(dx, dy) else scrollBy(dx, dy)
            postDelayed(this, interval)
        }
    }

    fun startScroll() {
        start(STEP_PX, FRAME_MS, FRAME_MS, false)
    }

    fun startAutoScroll(reverse: Boolean, delay: Long, interval: Int, distance: Int) {
        start(if (reverse) -distance else distance, delay, interval.toLong(), true)
    }

    private fun start(distance: Int, delay: Long, interval: Long, smooth: Boolean) {
        this.distance = distance
        this.interval = interval
        this.smooth = smooth
        running = true
        removeCallbacks(step)
        postDelayed(step, delay)
    }

    /**
     * Stops scrolling; with reset the list goes back to its first item.
     */
    fun stopScroll(reset: Boolean) {
        running = false
        removeCallbacks(step)
        if (reset) scrollToPosition(0)
    }

    /**
     * Whether the user may drag the list by hand.
     */
    fun setTouchEvent(enabled: Boolean) {
        touchEnabled = enabled
    }

    /**
     * Tells the list that its layout manager is circular, so it scrolls on without an end.
     */
    fun setCircleLinearLayoutManager(circular: Boolean) {
        this.circular = circular
    }

    /**
     * Pauses the scrolling while the owner is stopped and goes on when it starts again.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) removeCallbacks(step)
            if (event == Lifecycle.Event.ON_START && running) {
                removeCallbacks(step)
                postDelayed(step, interval)
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        touchEnabled && super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = touchEnabled && super.onTouchEvent(e)

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val FRAME_MS = 16L
    }
}
