/*
 * Slides a warning banner down into view, holds it, then slides it back up, running the animation
 * through ChatActivity.startAnimator so onPause can end it.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * Animates the warning banner over 3600ms: slides in, holds, then slides back out.
 */
class WarningSlideListener(
    private val view: AppCompatTextView,
    private val activity: ChatActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The 13 values split 3600 ms into twelve 300 ms segments: 300 ms in, 3000 ms held at 0,
        // and 300 ms out.
        val anim = ObjectAnimator.ofFloat(
            view, "translationY",
            -view.height.toFloat(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -view.height.toFloat()
        )
        activity.startAnimator(anim, 3600)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
