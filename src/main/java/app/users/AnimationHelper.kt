/*
 * Builds view animations as a chain of extension calls. animate wraps the view and a new
 * AnimatorSet in an AnimatorViewSet and keeps the Builder returned by play. playWith adds more
 * animators that run together with that first one, and start runs the set. createAnimator turns an
 * AnimationType into an ObjectAnimator on the wrapped view, and delayMillis schedules a callback
 * without breaking the chain.
 */
package app.users

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AnimationHelper {
    /**
     * Returns at once. The callback runs later on the main thread, after a delay that is suspended
     * on the IO dispatcher. Because it uses GlobalScope, the callback is not bound to any
     * lifecycle.
     */
    fun AnimatorViewSet.delayMillis(millis: Long, method: () -> Unit): AnimatorViewSet {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(millis)
            }
            method()
        }
        return this
    }
    fun AnimatorViewSet.start() {
        this.animatorSet.start()
    }
    fun View.animate(
            type: AnimationType, start: Float, end: Float, duration: Long,
            repeatCount: Int = 1, interpolator: Interpolator? = null
    ): AnimatorViewSet {
        val it = AnimatorViewSet(AnimatorSet(), this)
        val animator = it.createAnimator(type, start, end, duration, repeatCount, interpolator)
        // play returns the Builder that later playWith calls attach their animators to. It is
        // stored on the wrapper because the chain passes only the wrapper along.
        it.builder = it.animatorSet.play(animator)
        return it
    }

    fun AnimatorViewSet.createAnimator(
            type: AnimationType, start: Float, end: Float, duration: Long,
            repeatCount: Int = 1, interpolator: Interpolator? = null
    ): ObjectAnimator {
        val outAnimator: ObjectAnimator? = when (type) {
            AnimationType.ALPHA -> ObjectAnimator.ofFloat(
                    this.view, "alpha", start, end
            )
            AnimationType.ScaleX -> ObjectAnimator.ofFloat(
                    this.view, "scaleX", start, end
            )
            AnimationType.ScaleY -> ObjectAnimator.ofFloat(
                    this.view, "scaleY", start, end
            )
            AnimationType.TranslationX -> ObjectAnimator.ofFloat(
                    this.view, "translationX", start, end
            )
            AnimationType.TranslationY -> ObjectAnimator.ofFloat(
                    this.view, "translationY", start, end
            )
            AnimationType.Rotation -> ObjectAnimator.ofFloat(
                    this.view, "rotation", start, end
            )
            AnimationType.RotationY -> ObjectAnimator.ofFloat(
                    this.view, "rotationY", start, end
            )
            else -> null
        }
        // The count is set only when it is above 1, so the default of 1 and any lower value leave
        // the animator's own repeat setting in place.
        if (repeatCount > 1) {
            outAnimator!!.repeatCount = repeatCount
        }
        // With no interpolator given, the animation runs at constant speed.
        if (interpolator != null) {
            outAnimator!!.interpolator = interpolator
        } else {
            outAnimator!!.interpolator = LinearInterpolator()
        }
        outAnimator!!.duration = duration;
        return outAnimator;
    }

    fun AnimatorViewSet.playWith(method: (AnimatorViewSet) -> ObjectAnimator): AnimatorViewSet {
        // If builder is null, the lambda is never called and no animator is created. The lambda
        // receives this wrapper so it can call createAnimator for the same view.
        this.builder?.let { builder ->
            builder.with(method.invoke(this))
        }
        return this
    }
}
