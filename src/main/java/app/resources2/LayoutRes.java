/*
 * Holds integer identifiers for three layouts: a common toolbar and two progress views.
 */
package app.resources2;

public final class LayoutRes {
    public static final int basic_widget_layout_common_toolbar = 0x7f0d00f7;

    public static final int basic_widget_layout_svprogresshud = 0x7f0d00f8;

    public static final int basic_widget_layout_view_svprogressdefault = 0x7f0d00f9;
}
