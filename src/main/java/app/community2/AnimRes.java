/*
 * Holds two animation resource ids as compile-time int constants.
 */
package app.community2;

public final class AnimRes {
    public static final int feature_community_window_close_anim_alpha = 2130772048;
    public static final int feature_community_window_enter_anim_alpha = 2130772049;
}
