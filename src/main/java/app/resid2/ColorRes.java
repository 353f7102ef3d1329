/*
 * Holds int constants named for colours. As compile-time constants they are copied into each class
 * that reads them, so changes need recompiling those classes.
 */
package app.resid2;

public final class ColorRes {
    public static final int black = 0x7f060058;

    public static final int white = 0x7f060635;

    public static final int transparent = 0x7f06060b;

    public static final int colorAccent = 0x7f06011b;

    public static final int basic_picture_selector_text_select = 0x7f06002a;

    public static final int glide_constant_default_preloading = 0x7f06024d;
}
