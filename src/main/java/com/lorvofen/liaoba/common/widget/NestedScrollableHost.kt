package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps a scrollable child inside a pager so the child gets the drags it can scroll with.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent?.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            // Past the slop, a drag the child cannot scroll with along its main direction goes
            // back to the parent.
            if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                val child = getChildAt(0)
                val childScrolls = if (abs(dx) > abs(dy)) child?.canScrollHorizontally(-dx.sign.toInt())
                else child?.canScrollVertically(-dy.sign.toInt())
                if (childScrolls != true) parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
