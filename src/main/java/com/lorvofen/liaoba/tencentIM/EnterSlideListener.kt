package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver

/**
 * One-shot slide-in of [view] from above (translationY -height → 0).
 * Used for the friend-request view.
 */
class EnterSlideListener(
    private val view: View,
    private val activity: ChatActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Height is only valid after layout. Removing the listener makes the slide run once instead of
     * on every relayout.
     */
    override fun onGlobalLayout() {
        val anim = ObjectAnimator.ofFloat(view, "translationY", -view.height.toFloat(), 0.0f)
        activity.startAnimator(anim, 500)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
