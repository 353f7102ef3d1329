/*
 * Holds an AnimatorSet, the view its animators target and the optional Builder for its first
 * animator, so the AnimationHelper extensions can pass all three along a chain.
 */
package app.users

import android.animation.AnimatorSet
import android.view.View

class AnimatorViewSet(
        val animatorSet: AnimatorSet, val view: View, var builder: AnimatorSet.Builder? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatorViewSet) return false

        if (animatorSet != other.animatorSet) return false
        if (view != other.view) return false
        if (builder != other.builder) return false

        return true
    }

    /**
     * builder is a var, so the hash changes once builder is assigned, and an instance put in a
     * hashed collection before that point can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = animatorSet.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + (builder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnimatorViewSet(animatorSet=$animatorSet, view=$view, animatorSetBuilder=$builder)"
    }


}
