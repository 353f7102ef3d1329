package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver

/**
 * One-shot slide-in of a view from above (-(height + [offset]) → 0), used for
 * the recent-status reveal, where [offset] is the view's top margin.
 */
class OffsetSlideListener(
    private val view: View,
    private val offset: Int,
    private val activity: ChatActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts above by height plus the top margin, so the view is fully hidden before sliding in.
     * It runs once.
     */
    override fun onGlobalLayout() {
        val anim = ObjectAnimator.ofFloat(view, "translationY", -(view.height + offset).toFloat(), 0.0f)
        activity.startAnimator(anim, 500)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
