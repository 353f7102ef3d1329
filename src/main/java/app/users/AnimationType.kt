package app.users

/** The property that AnimationHelper.animate and createAnimator animate. */
enum class AnimationType {
    ALPHA, ScaleX, ScaleY, TranslationX, TranslationY, Rotation, RotationY
}
