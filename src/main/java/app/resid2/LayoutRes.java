/*
 * Holds int constants named for layouts, split into state-view and selection-menu groups. As
 * compile-time constants they are inlined, so any change requires recompiling users.
 */
package app.resid2;

public final class LayoutRes {

    /**** stateview ****/
    public static final int basic_adapter_state_def_empty = 0x7f0d00f2;

    public static final int basic_adapter_state_def_error = 0x7f0d00f3;

    public static final int basic_adapter_state_def_loading = 0x7f0d00f4;


    /**** Select ****/
    public static final int basic_dialog_menu_select = 0x7f0d00f5;

    public static final int basic_dialog_menu_select_item = 0x7f0d00f6;

    public static final int ps_title_bar = 0x7f0d04b8;

}
