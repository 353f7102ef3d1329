/*
 * Holds integer identifiers for six colors, named for overlay backgrounds and progress view parts;
 * other code refers to them by these constant names.
 */
package app.resources2;

public final class ColorRes {
    public static final int bgColor_overlay = 0x7f06002b;

    public static final int bgColor_overlay_black = 0x7f06002c;

    public static final int bgColor_svprogressdefaultview = 0x7f06002d;

    public static final int roundColor_svprogresshuddefault = 0x7f06056f;

    public static final int roundProgressColor_svprogresshuddefault = 0x7f060570;

    public static final int textColor_svprogresshuddefault_msg = 0x7f0605a4;
}
