/*
 * Holds int constants named for dialog animations. They are compile-time constants inlined into
 * every reader, so a changed value needs those readers recompiled.
 */
package app.resid2;

public final class AnimRes {
    public static final int basic_dialog_fragment_anim_bottom = 0x7f1404c0;

    public static final int basic_dialog_fragment_anim_center = 0x7f1404c1;

    public static final int basic_dialog_fragment_anim_end = 0x7f1404c2;

    public static final int basic_dialog_fragment_anim_start = 0x7f1404c3;

    public static final int basic_dialog_fragment_anim_top = 0x7f1404c4;
}
