/*
 * Maps drawable names to int identifiers held in public static final fields; there are no methods,
 * and callers read a field wherever an int drawable id is taken. The values are all distinct and
 * rise strictly in the order the fields are declared, from 2131230816 to 2131235385, in runs of
 * consecutive numbers separated by gaps. Most fields are initialized at their declaration, so they
 * are constant variables whose values the compiler copies into every class that reads them. Five
 * are blank finals that get their values in the closing static block, so they are read at run time
 * once this class has been initialized.
 */
package app.resources;

/**
 * Being final, the class cannot be extended. Every member is static, so an instance carries no
 * state and nothing needs one.
 */
public final class DrawableResources {
    /**
     * The abc_ run climbs by exactly one per field, from 2131230816 here to 2131230894 for
     * abc_vector_test: 79 fields with no gaps. Within this run, a value minus 2131230816 equals
     * that field's position in the run, counting from zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230816;
    public static final int abc_action_bar_item_background_material = 2131230817;
    public static final int abc_btn_borderless_material = 2131230818;
    public static final int abc_btn_check_material = 2131230819;
    public static final int abc_btn_check_material_anim = 2131230820;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230821;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230822;
    public static final int abc_btn_colored_material = 2131230823;
    public static final int abc_btn_default_mtrl_shape = 2131230824;
    public static final int abc_btn_radio_material = 2131230825;
    public static final int abc_btn_radio_material_anim = 2131230826;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230827;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230828;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230829;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230830;
    public static final int abc_cab_background_internal_bg = 2131230831;
    public static final int abc_cab_background_top_material = 2131230832;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230833;
    public static final int abc_control_background_material = 2131230834;
    public static final int abc_dialog_material_background = 2131230835;
    public static final int abc_edit_text_material = 2131230836;
    public static final int abc_ic_ab_back_material = 2131230837;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230838;
    public static final int abc_ic_clear_material = 2131230839;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230840;
    public static final int abc_ic_go_search_api_material = 2131230841;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230842;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230843;
    public static final int abc_ic_menu_overflow_material = 2131230844;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230845;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230846;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230847;
    public static final int abc_ic_search_api_material = 2131230848;
    public static final int abc_ic_voice_search_api_material = 2131230849;
    public static final int abc_item_background_holo_dark = 2131230850;
    public static final int abc_item_background_holo_light = 2131230851;
    public static final int abc_list_divider_material = 2131230852;
    public static final int abc_list_divider_mtrl_alpha = 2131230853;
    public static final int abc_list_focused_holo = 2131230854;
    public static final int abc_list_longpressed_holo = 2131230855;
    public static final int abc_list_pressed_holo_dark = 2131230856;
    public static final int abc_list_pressed_holo_light = 2131230857;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230858;
    public static final int abc_list_selector_background_transition_holo_light = 2131230859;
    public static final int abc_list_selector_disabled_holo_dark = 2131230860;
    public static final int abc_list_selector_disabled_holo_light = 2131230861;
    public static final int abc_list_selector_holo_dark = 2131230862;
    public static final int abc_list_selector_holo_light = 2131230863;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230864;
    public static final int abc_popup_background_mtrl_mult = 2131230865;
    public static final int abc_ratingbar_indicator_material = 2131230866;
    public static final int abc_ratingbar_material = 2131230867;
    public static final int abc_ratingbar_small_material = 2131230868;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230869;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230870;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230871;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230872;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230873;
    public static final int abc_seekbar_thumb_material = 2131230874;
    public static final int abc_seekbar_tick_mark_material = 2131230875;
    public static final int abc_seekbar_track_material = 2131230876;
    public static final int abc_spinner_mtrl_am_alpha = 2131230877;
    public static final int abc_spinner_textfield_background_material = 2131230878;
    public static final int abc_star_black_48dp = 2131230879;
    public static final int abc_star_half_black_48dp = 2131230880;
    public static final int abc_switch_thumb_material = 2131230881;
    public static final int abc_switch_track_mtrl_alpha = 2131230882;
    public static final int abc_tab_indicator_material = 2131230883;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230884;
    public static final int abc_text_cursor_material = 2131230885;
    public static final int abc_text_select_handle_left_mtrl = 2131230886;
    public static final int abc_text_select_handle_middle_mtrl = 2131230887;
    public static final int abc_text_select_handle_right_mtrl = 2131230888;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230889;
    public static final int abc_textfield_default_mtrl_alpha = 2131230890;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230891;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230892;
    public static final int abc_textfield_search_material = 2131230893;
    public static final int abc_vector_test = 2131230894;
    /**
     * avd_hide_password starts at 2131230951, which is 57 above abc_vector_test. No field in this
     * class holds any value in between, so a reverse lookup from value to name over these fields
     * finds nothing for 2131230895 through 2131230950.
     */
    public static final int avd_hide_password = 2131230951;
    public static final int avd_show_password = 2131230952;
    /**
     * The value jumps from 2131230975 to 2131230978 for the basic_ fields, so 2131230976 and
     * 2131230977 match no field here.
     */
    public static final int base_adapter_state_reload_bg = 2131230975;
    public static final int basic_dialog_menu_select_bg = 2131230978;
    public static final int basic_picture_selector_icon_back = 2131230979;
    public static final int basic_picture_selector_title_bg = 2131230980;

    /**
     * bg_game_btn_* and the two bg_game_ralsatra_* fields form one consecutive run, 2131231306 to
     * 2131231311. The uno pair below resumes 47 higher, at 2131231357.
     */
    public static final int bg_game_btn_cancel = 2131231306;
    public static final int bg_game_btn_confirm = 2131231307;
    public static final int bg_game_btn_confirm_nor = 2131231308;
    public static final int bg_game_btn_confirm_pre = 2131231309;
    public static final int bg_game_ralsatra_prepare_gold = 2131231310;
    public static final int bg_game_ralsatra_rank_gold = 2131231311;
    /**
     * These two mirror the ralsatra pair above. The gap between the pairs is 2131231357 minus
     * 2131231310, which is 47, while the matching icon_game_* sets below are only 15 apart. Code
     * that picks a drawable by game must therefore name each field explicitly and cannot add one
     * fixed offset.
     */
    public static final int bg_game_uno_prepare_gold = 2131231357;
    public static final int bg_game_uno_rank_gold = 2131231358;
    public static final int bg_overlay_gradient = 2131231503;
    public static final int bg_svprogresshuddefault = 2131231621;

    /**
     * The four checkbox fields run 2131231734 to 2131231737, and the radio fields resume at
     * 2131231741, so 2131231738 through 2131231740 map to no field here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231734;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231735;
    public static final int btn_checkbox_unchecked_mtrl = 2131231736;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231737;
    public static final int btn_radio_off_mtrl = 2131231741;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231742;
    public static final int btn_radio_on_mtrl = 2131231743;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231744;

    /**
     * The design_ fields are five consecutive values, 2131232461 to 2131232465.
     */
    public static final int design_fab_background = 2131232461;
    public static final int design_ic_visibility = 2131232462;
    public static final int design_ic_visibility_off = 2131232463;
    public static final int design_password_eye = 2131232464;
    public static final int design_snackbar_background = 2131232465;

    /**
     * The fsm_mgp_ run covers 2131232692 to 2131232698. game_button_loading continues it at
     * 2131232699, although that value is assigned in the static block rather than here.
     */
    public static final int fsm_mgp_game_continue_wait_btn = 2131232692;
    public static final int fsm_mgp_game_loading_bg = 2131232693;
    public static final int fsm_mgp_game_loading_progress = 2131232694;
    public static final int fsm_mgp_game_loading_progress_bg = 2131232695;
    public static final int fsm_mgp_game_loading_retry_btn = 2131232696;
    public static final int fsm_mgp_game_running_sud_test_logo = 2131232697;
    public static final int fsm_mgp_progress_indeterminate_horizontal = 2131232698;
    /**
     * This is a blank final whose value, 2131232699, comes from the static block at the end.
     * Because it is not a constant variable, it cannot serve as a switch case label, and each read
     * goes through this class at run time, which triggers its initialization, instead of having
     * the number copied in at compile time.
     */
    public static final int game_button_loading;


    /**
     * The ic_arrow_ and ic_back_ values are not contiguous: 2131232892, then 2131232895 to
     * 2131232897, then 2131232899 and 2131232903. Code must not step between them by adding one.
     */
    public static final int ic_arrow_back_black_24 = 2131232892;
    public static final int ic_arrow_left = 2131232895;
    public static final int ic_arrow_left_white = 2131232896;
    public static final int ic_arrow_right = 2131232897;
    public static final int ic_arrow_right_white_a50 = 2131232899;
    public static final int ic_back_000000 = 2131232903;
    /**
     * The six ic_call_ fields are consecutive, 2131232906 to 2131232911. Each base icon is
     * directly followed by its _low variant, so answer plus one gives answer_low and decline plus
     * one gives decline_low.
     */
    public static final int ic_call_answer = 2131232906;
    public static final int ic_call_answer_low = 2131232907;
    public static final int ic_call_answer_video = 2131232908;
    public static final int ic_call_answer_video_low = 2131232909;
    public static final int ic_call_decline = 2131232910;
    public static final int ic_call_decline_low = 2131232911;


    public static final int ic_clear_black_24 = 2131232940;
    public static final int ic_clock_black_24dp = 2131232941;
    public static final int ic_close_icon = 2131232945;


    /**
     * The ic_default_ values have gaps: basics_1 and basics_2 are 2131232999 and 2131233000, other
     * is 2131233005, and room is 2131233007. No field here holds 2131233001 to 2131233004 or
     * 2131233006.
     */
    public static final int ic_default_basics_1 = 2131232999;
    public static final int ic_default_basics_2 = 2131233000;
    public static final int ic_default_other = 2131233005;
    public static final int ic_default_room = 2131233007;
    /**
     * This is a blank final assigned 2131233008 in the static block, one above ic_default_room.
     * Like the other blank finals, it is not a compile-time constant.
     */
    public static final int ic_default_user;

    public static final int ic_gold_20dp = 2131233169;

    public static final int ic_keyboard_black_24dp = 2131233213;

    /**
     * ic_loading is 2131233220, one below ic_loading_0, and has no numeric suffix.
     */
    public static final int ic_loading = 2131233220;
    /**
     * The values for ic_loading_0 to ic_loading_49 follow text order, not numeric order:
     * ic_loading_1 is 2131233222, ic_loading_10 is 2131233223 and ic_loading_2 is 2131233233.
     * Adding n to ic_loading_0 therefore gives ic_loading_n only when n is 0 or 1, so code that
     * walks the frames by number has to map each index to its field.
     */
    public static final int ic_loading_0 = 2131233221;
    public static final int ic_loading_1 = 2131233222;
    public static final int ic_loading_10 = 2131233223;
    public static final int ic_loading_11 = 2131233224;
    public static final int ic_loading_12 = 2131233225;
    public static final int ic_loading_13 = 2131233226;
    public static final int ic_loading_14 = 2131233227;
    public static final int ic_loading_15 = 2131233228;
    public static final int ic_loading_16 = 2131233229;
    public static final int ic_loading_17 = 2131233230;
    public static final int ic_loading_18 = 2131233231;
    public static final int ic_loading_19 = 2131233232;
    /**
     * ic_loading_2 is 2131233233, which is eleven above ic_loading_1 (2131233222) because the ten
     * fields ic_loading_10 to ic_loading_19 take the values in between.
     */
    public static final int ic_loading_2 = 2131233233;
    public static final int ic_loading_20 = 2131233234;
    public static final int ic_loading_21 = 2131233235;
    public static final int ic_loading_22 = 2131233236;
    public static final int ic_loading_23 = 2131233237;
    public static final int ic_loading_24 = 2131233238;
    public static final int ic_loading_25 = 2131233239;
    public static final int ic_loading_26 = 2131233240;
    public static final int ic_loading_27 = 2131233241;
    public static final int ic_loading_28 = 2131233242;
    public static final int ic_loading_29 = 2131233243;
    public static final int ic_loading_3 = 2131233244;
    public static final int ic_loading_30 = 2131233245;
    public static final int ic_loading_31 = 2131233246;
    public static final int ic_loading_32 = 2131233247;
    public static final int ic_loading_33 = 2131233248;
    public static final int ic_loading_34 = 2131233249;
    public static final int ic_loading_35 = 2131233250;
    public static final int ic_loading_36 = 2131233251;
    public static final int ic_loading_37 = 2131233252;
    public static final int ic_loading_38 = 2131233253;
    public static final int ic_loading_39 = 2131233254;
    public static final int ic_loading_4 = 2131233255;
    public static final int ic_loading_40 = 2131233256;
    public static final int ic_loading_41 = 2131233257;
    public static final int ic_loading_42 = 2131233258;
    public static final int ic_loading_43 = 2131233259;
    public static final int ic_loading_44 = 2131233260;
    public static final int ic_loading_45 = 2131233261;
    public static final int ic_loading_46 = 2131233262;
    public static final int ic_loading_47 = 2131233263;
    public static final int ic_loading_48 = 2131233264;
    public static final int ic_loading_49 = 2131233265;
    public static final int ic_loading_5 = 2131233266;
    public static final int ic_loading_6 = 2131233267;
    public static final int ic_loading_7 = 2131233268;
    public static final int ic_loading_8 = 2131233269;
    /**
     * ic_loading_9 holds the highest of the 50 numbered values, 2131233270, even though
     * ic_loading_49 is the largest suffix.
     */
    public static final int ic_loading_9 = 2131233270;


    /**
     * The ic_m3_chip_ fields continue directly after ic_loading_9 at 2131233271 to 2131233273.
     * ic_more_20dp then jumps to 2131233293.
     */
    public static final int ic_m3_chip_check = 2131233271;
    public static final int ic_m3_chip_checked_circle = 2131233272;
    public static final int ic_m3_chip_close = 2131233273;

    public static final int ic_more_20dp = 2131233293;

    /**
     * The four ic_mtrl_ fields are consecutive, 2131233303 to 2131233306.
     */
    public static final int ic_mtrl_checked_circle = 2131233303;
    public static final int ic_mtrl_chip_checked_black = 2131233304;
    public static final int ic_mtrl_chip_checked_circle = 2131233305;
    public static final int ic_mtrl_chip_close_circle = 2131233306;


    public static final int ic_search_black_24 = 2131233434;

    /**
     * The four ic_svstatus_ fields are consecutive, 2131233465 to 2131233468, in the order error,
     * info, loading, success.
     */
    public static final int ic_svstatus_error = 2131233465;
    public static final int ic_svstatus_info = 2131233466;
    public static final int ic_svstatus_loading = 2131233467;
    public static final int ic_svstatus_success = 2131233468;
    public static final int icon_arrow_left = 2131233529;
    /**
     * icon_game_button_loading (2131233845) is a different field with a different value from
     * game_button_loading (2131232699), so the two are not interchangeable.
     */
    public static final int icon_game_button_loading = 2131233845;
    public static final int icon_game_ralsatra_exit = 2131233846;
    public static final int icon_game_ralsatra_player_join = 2131233847;
    public static final int icon_game_ralsatra_rule = 2131233848;
    public static final int icon_game_ralsatra_small = 2131233849;
    public static final int icon_game_ralsatra_sound_off = 2131233850;
    public static final int icon_game_ralsatra_sound_on = 2131233851;

    /**
     * 2131233853 sits one above a gap: no field here holds 2131233852, between
     * icon_game_ralsatra_sound_on and this one.
     */
    public static final int icon_game_join_gold = 2131233853;


    /**
     * Each icon_game_uno_ field is exactly 15 above the icon_game_ralsatra_ field with the same
     * suffix. For example, exit is 2131233846 to 2131233861, and sound_on is 2131233851 to
     * 2131233866. The offset holds for all six suffixes, player_join included once the static
     * block runs.
     */
    public static final int icon_game_uno_exit = 2131233861;
    /**
     * This is a blank final set to 2131233862 in the static block, which fills the slot between
     * icon_game_uno_exit (2131233861) and icon_game_uno_rule (2131233863).
     */
    public static final int icon_game_uno_player_join;

    public static final int icon_game_uno_rule = 2131233863;
    public static final int icon_game_uno_small = 2131233864;
    public static final int icon_game_uno_sound_off = 2131233865;
    public static final int icon_game_uno_sound_on = 2131233866;
    /**
     * icon_game_vs is 2131233867, one above icon_game_uno_sound_on.
     */
    public static final int icon_game_vs = 2131233867;


    /**
     * indeterminate_static is 2131234496, far above the icon_game_ fields, and stands alone in its
     * run.
     */
    public static final int indeterminate_static = 2131234496;

    /**
     * Both ludo_ fields are blank finals, assigned 2131234591 and 2131234592 in the static block.
     * They are 12 and 11 below m3_avd_hide_password.
     */
    public static final int ludo_icon_creator;
    public static final int ludo_icon_kill;


    /**
     * The m3_ fields run without a gap from 2131234604 to 2131234614, eleven values, even though a
     * blank line splits them in the source.
     */
    public static final int m3_avd_hide_password = 2131234604;
    public static final int m3_avd_show_password = 2131234605;
    public static final int m3_bottom_sheet_drag_handle = 2131234606;
    public static final int m3_password_eye = 2131234607;
    public static final int m3_popupmenu_background_overlay = 2131234608;

    public static final int m3_radiobutton_ripple = 2131234609;
    public static final int m3_selection_control_ripple = 2131234610;
    public static final int m3_tabs_background = 2131234611;
    public static final int m3_tabs_line_indicator = 2131234612;
    public static final int m3_tabs_rounded_line_indicator = 2131234613;
    public static final int m3_tabs_transparent_background = 2131234614;

    /**
     * The ten material_ fields are consecutive, 2131234663 to 2131234672.
     */
    public static final int material_cursor_drawable = 2131234663;
    public static final int material_ic_calendar_black_24dp = 2131234664;
    public static final int material_ic_clear_black_24dp = 2131234665;
    public static final int material_ic_edit_black_24dp = 2131234666;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234667;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234668;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234669;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234670;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131234671;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131234672;

    /**
     * The mtrl_ fields form one unbroken run from 2131234725 to 2131234761, 37 values. The blank
     * lines in the source do not mark numeric gaps, so mtrl_dialog_background (2131234736) is
     * followed directly by mtrl_dropdown_arrow (2131234737).
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131234725;
    public static final int mtrl_checkbox_button = 2131234726;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131234727;
    public static final int mtrl_checkbox_button_icon = 2131234728;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131234729;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131234730;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131234731;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234732;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131234733;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234734;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131234735;
    public static final int mtrl_dialog_background = 2131234736;

    public static final int mtrl_dropdown_arrow = 2131234737;

    public static final int mtrl_ic_arrow_drop_down = 2131234738;
    public static final int mtrl_ic_arrow_drop_up = 2131234739;

    public static final int mtrl_ic_cancel = 2131234740;

    public static final int mtrl_ic_check_mark = 2131234741;
    public static final int mtrl_ic_checkbox_checked = 2131234742;
    public static final int mtrl_ic_checkbox_unchecked = 2131234743;
    public static final int mtrl_ic_error = 2131234744;
    public static final int mtrl_ic_indeterminate = 2131234745;
    public static final int mtrl_navigation_bar_item_background = 2131234746;
    public static final int mtrl_popupmenu_background = 2131234747;
    public static final int mtrl_popupmenu_background_overlay = 2131234748;

    public static final int mtrl_switch_thumb = 2131234749;
    public static final int mtrl_switch_thumb_checked = 2131234750;
    public static final int mtrl_switch_thumb_checked_pressed = 2131234751;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131234752;
    public static final int mtrl_switch_thumb_pressed = 2131234753;
    public static final int mtrl_switch_thumb_pressed_checked = 2131234754;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131234755;
    public static final int mtrl_switch_thumb_unchecked = 2131234756;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131234757;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131234758;
    public static final int mtrl_switch_track = 2131234759;
    public static final int mtrl_switch_track_decoration = 2131234760;
    public static final int mtrl_tabs_default_indicator = 2131234761;
    /**
     * navigation_empty_icon is 2131234764, three above mtrl_tabs_default_indicator.
     */
    public static final int navigation_empty_icon = 2131234764;

    /**
     * The thirteen notification_ and notify_ fields are consecutive, 2131234781 to 2131234793.
     */
    public static final int notification_action_background = 2131234781;
    public static final int notification_bg = 2131234782;
    public static final int notification_bg_low = 2131234783;
    public static final int notification_bg_low_normal = 2131234784;
    public static final int notification_bg_low_pressed = 2131234785;
    public static final int notification_bg_normal = 2131234786;
    public static final int notification_bg_normal_pressed = 2131234787;
    public static final int notification_icon_background = 2131234788;
    public static final int notification_oversize_large_icon_bg = 2131234789;
    public static final int notification_template_icon_bg = 2131234790;
    public static final int notification_template_icon_low_bg = 2131234791;
    public static final int notification_tile_bg = 2131234792;
    public static final int notify_panel_notification_icon_bg = 2131234793;

    /**
     * test_level_drawable is 2131235246, and the two tooltip_frame_ fields follow at 2131235249
     * and 2131235250, so the values in between match no field here.
     */
    public static final int test_level_drawable = 2131235246;


    public static final int tooltip_frame_dark = 2131235249;
    public static final int tooltip_frame_light = 2131235250;

    /**
     * The twelve view_game_ fields are consecutive, 2131235374 to 2131235385, and hold the largest
     * values in the class. Numeric order here does not follow the suffix order of the names:
     * view_game_logo_ralsatra (2131235379) comes before view_game_logo_domino (2131235380).
     */
    public static final int view_game_dialog_logo_domino = 2131235374;
    public static final int view_game_dialog_logo_okey101 = 2131235375;
    public static final int view_game_float_logo_domino = 2131235376;
    public static final int view_game_ic_jackaroo = 2131235377;
    public static final int view_game_logo_mimerex = 2131235378;
    public static final int view_game_logo_ralsatra = 2131235379;
    public static final int view_game_logo_domino = 2131235380;
    public static final int view_game_logo_jackaroo = 2131235381;
    public static final int view_game_logo_okey101 = 2131235382;
    public static final int view_game_logo_uno = 2131235383;
    public static final int view_game_screen_logo_domino = 2131235384;
    public static final int view_game_screen_logo_okey101 = 2131235385;

    static {
        // Runs once when the class is initialized, and each of the five blank finals above must be
        // assigned exactly once here or the class will not compile. Each value fits the ascending
        // sequence of the declarations: 2131232699 follows 2131232698, and 2131233008 follows
        // 2131233007.
        game_button_loading = 2131232699;
        ic_default_user = 2131233008;
        icon_game_uno_player_join = 2131233862;
        // These two values sit below m3_avd_hide_password (2131234604) and above
        // indeterminate_static (2131234496), which keeps the ascending order of the declarations.
        ludo_icon_creator = 2131234591;
        ludo_icon_kill = 2131234592;
    }
}
