/*
 * Combines two animators so they play together, and returns the other one unchanged when either is
 * null (or null when both are).
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;

@TargetApi(14)
public class AnimatorUtils {
    public static Animator mergeAnimators(Animator first, Animator second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(first, second);
        return animatorSet;
    }
}
