package app.foodie

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.users.AnimProperty
import app.users.AnimationHelper

class PulseAnimator {

    fun pulse(view: View) {
        with(AnimationHelper) {
            // Scale grows from 1 to 1.2 on both axes over 200 ms. The 200 passed to delayMillis
            // equals that duration, so the shrink back to 1 follows the grow.
            animate(view, AnimProperty.ScaleX, 1f, 1.2f, 200, 1, AccelerateDecelerateInterpolator())
                .playWith { animator(it, AnimProperty.ScaleY, 1f, 1.2f, 200, 1, AccelerateDecelerateInterpolator()) }
                .delayMillis(200) {
                    animate(view, AnimProperty.ScaleX, 1.2f, 1f, 200, 1, AccelerateDecelerateInterpolator())
                        .playWith { animator(it, AnimProperty.ScaleY, 1.2f, 1f, 200, 1, AccelerateDecelerateInterpolator()) }
                        .start()
                }
                .start()
        }
    }
}
