/*
 * Tracks one horizontal drag in raw screen coordinates and moves the whole view with translationX.
 * On release it either animates the view back or off the side, then calls the listener. The armed
 * flag gates everything: standbySwipeForward sets it and a completed swipe-out clears it. While it
 * is false, startsSwipe fails, so touches go to the children and to the FrameLayout defaults.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Layout the user can swipe sideways off the screen. Once armed by standbySwipeForward, a swipe
 * past a third of the width slides the view out and reports why:
 * REASON_NEXT when swiped forward (towards the start edge, the way banners leave),
 * REASON_DISMISS when swiped the other way. A shorter swipe springs back.
 */
open class SwipeOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnSwipedListener {
        fun onSwiped(reason: Int)
    }

    /**
     * Minimum travel in pixels before a move counts as a swipe, so taps and small jitters still
     * reach the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipedListener: OnSwipedListener? = null
    private var armed = false
    private var swiping = false
    private var downX = 0f
    private var downY = 0f

    fun setOnSwipedListener(listener: OnSwipedListener?) {
        swipedListener = listener
    }

    /**
     * Arms one swipe for the content just shown.
     */
    fun standbySwipeForward() {
        armed = true
        swiping = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> if (!swiping && startsSwipe(ev)) swiping = true
        }
        // Once swiping starts, the rest of the gesture comes to onTouchEvent instead of going to
        // the child that got the down event.
        return swiping || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!armed) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                swiping = false
                // Returning true on down keeps the following moves and the up coming here while
                // armed.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!swiping && startsSwipe(event)) swiping = true
                // Raw coordinates stay steady while the view itself moves, unlike event x, which
                // is relative to the shifting view.
                if (swiping) translationX = event.rawX - downX
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swiping) {
                    swiping = false
                    release(event.rawX - downX)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startsSwipe(ev: MotionEvent): Boolean {
        val dx = ev.rawX - downX
        val dy = ev.rawY - downY
        return armed && abs(dx) > touchSlop && abs(dx) > abs(dy)
    }

    private fun release(dx: Float) {
        // With width 900, a drag of -350 px passes the 300 px threshold and slides out, while -200
        // px springs back. An unmeasured view with width 0 always springs back.
        if (width == 0 || abs(dx) < width / 3f) {
            ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, 0f).apply {
                duration = ANIM_DURATION
                start()
            }
            return
        }
        // The flag is cleared before the animation, so a new drag during it is ignored until
        // standbySwipeForward runs again.
        armed = false
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Forward means towards the start edge: leftwards in left-to-right layouts, rightwards in
        // right-to-left ones. The slide target follows the raw drag direction either way.
        val forward = if (isRtl) dx > 0 else dx < 0
        val target = if (dx < 0) -width.toFloat() else width.toFloat()
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, target).apply {
            duration = ANIM_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs only after the slide ends; translationX stays at plus or minus width
                    // afterwards.
                    swipedListener?.onSwiped(if (forward) REASON_NEXT else REASON_DISMISS)
                }
            })
            start()
        }
    }

    companion object {
        const val REASON_DISMISS = 0
        const val REASON_NEXT = 1
        private const val ANIM_DURATION = 200L
    }
}
