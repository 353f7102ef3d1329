/*
 * Defines a fixed table of named int ids, one public static final field per animation or
 * interpolator resource name, with nothing to do but be read. Across the file the values rise
 * strictly in declaration order, so no two names share an id; abc_fade_in is 2130771968 and
 * abc_fade_out is one more. Most fields are compile-time constants set where they are declared,
 * but the six sv-prefixed fields are blank finals filled in by the static block at the end, which
 * changes how other classes read them.
 */
package app.resid;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers read values as
 * AnimResIds.name.
 */
public final class AnimResIds {
    /**
     * The twelve abc_ entries run one apart from 2130771968 to 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The value jumps from 2130771979 to 2130771993 here, so ids are not contiguous across the
     * class and must never be computed by adding an offset to another field.
     */
    public static final int anim_dialog_enter_bottom = 2130771993;
    public static final int anim_dialog_enter_center = 2130771994;
    public static final int anim_dialog_enter_end = 2130771995;
    public static final int anim_dialog_enter_start = 2130771996;
    public static final int anim_dialog_enter_top = 2130771997;
    public static final int anim_dialog_exit_bottom = 2130771998;
    public static final int anim_dialog_exit_center = 2130771999;
    public static final int anim_dialog_exit_end = 2130772000;
    public static final int anim_dialog_exit_start = 2130772001;
    public static final int anim_dialog_exit_top = 2130772002;
    public static final int basic_dialog_fragment_anim_bottom_in = 2130772011;
    public static final int basic_dialog_fragment_anim_bottom_out = 2130772012;
    public static final int basic_dialog_fragment_anim_center_in = 2130772013;
    public static final int basic_dialog_fragment_anim_center_out = 2130772014;
    public static final int basic_dialog_fragment_anim_end_in = 2130772015;
    public static final int basic_dialog_fragment_anim_end_out = 2130772016;
    public static final int basic_dialog_fragment_anim_start_in = 2130772017;
    public static final int basic_dialog_fragment_anim_start_out = 2130772018;
    public static final int basic_dialog_fragment_anim_top_in = 2130772019;
    public static final int basic_dialog_fragment_anim_top_out = 2130772020;
    /**
     * The twelve btn_ checkbox and radio entries are consecutive from 2130772023 to 2130772034.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772023;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772024;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772025;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772026;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772027;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772028;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772029;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772030;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772031;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772032;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772033;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772034;
    public static final int design_bottom_sheet_slide_in = 2130772044;
    public static final int design_bottom_sheet_slide_out = 2130772045;
    public static final int design_snackbar_in = 2130772046;
    public static final int design_snackbar_out = 2130772047;
    public static final int fragment_fast_out_extra_slow_in = 2130772052;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772053;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772054;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772055;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772056;
    public static final int m3_bottom_sheet_slide_in = 2130772057;
    public static final int m3_bottom_sheet_slide_out = 2130772058;
    public static final int m3_motion_fade_enter = 2130772059;
    public static final int m3_motion_fade_exit = 2130772060;
    public static final int m3_side_sheet_enter_from_left = 2130772061;
    public static final int m3_side_sheet_enter_from_right = 2130772062;
    public static final int m3_side_sheet_exit_to_left = 2130772063;
    public static final int m3_side_sheet_exit_to_right = 2130772064;
    public static final int mtrl_bottom_sheet_slide_in = 2130772070;
    public static final int mtrl_bottom_sheet_slide_out = 2130772071;
    public static final int mtrl_card_lowers_interpolator = 2130772072;
    /**
     * Blank finals with no value here: each must be assigned exactly once in the static block, or
     * the class will not compile. Because they are not constant expressions, other classes read
     * them at run time rather than having the value copied in at compile time, and they cannot be
     * used as case labels in a switch.
     */
    public static final int svfade_in_center;
    public static final int svfade_out_center;
    public static final int svslide_in_bottom;
    public static final int svslide_in_top;
    public static final int svslide_out_bottom;
    public static final int svslide_out_top;

    static {
        // These continue the ascending order past mtrl_card_lowers_interpolator at 2130772072,
        // starting at 2130772111 and running one apart, in declaration order, to 2130772116.
        svfade_in_center = 2130772111;
        svfade_out_center = 2130772112;
        svslide_in_bottom = 2130772113;
        svslide_in_top = 2130772114;
        svslide_out_bottom = 2130772115;
        svslide_out_top = 2130772116;
    }
}
