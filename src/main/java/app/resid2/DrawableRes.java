/*
 * Holds int constants for drawables. As compile-time constants, these are inlined into callers, so
 * changing one requires recompiling them.
 */
package app.resid2;

public final class DrawableRes {
    public static final int base_adapter_state_reload_bg = 0x7f0800ff;

    public static final int basic_dialog_menu_select_bg = 0x7f080102;

    public static final int basic_picture_selector_icon_back = 0x7f080103;

    public static final int basic_picture_selector_title_bg = 0x7f080104;
}
