/*
 * Grows a view to 1.2 times its size on both axes over 200 ms, then shrinks it back to normal over
 * another 200 ms.
 */
package app.foodie

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.users.AnimationType
import app.users.AnimationHelper

class PulseAnimator {

    fun pulse(view: View) {
        with(AnimationHelper) {
            // ScaleY is paired with ScaleX on the same builder, so both axes change together in
            // each half.
            view.animate(AnimationType.ScaleX, 1f, 1.2f, 200, 1, AccelerateDecelerateInterpolator())
                .apply { builder?.with(createAnimator(AnimationType.ScaleY, 1f, 1.2f, 200, 1, AccelerateDecelerateInterpolator())) }
                .delayMillis(200) {
                    view.animate(AnimationType.ScaleX, 1.2f, 1f, 200, 1, AccelerateDecelerateInterpolator())
                        .apply { builder?.with(createAnimator(AnimationType.ScaleY, 1.2f, 1f, 200, 1, AccelerateDecelerateInterpolator())) }
                        .start()
                }
                .start()
        }
    }
}
