/*
 * Holds integer identifiers for six fade and slide animations, which other code refers to by these
 * constant names.
 */
package app.resources2;

public final class AnimRes {
    public static final int svfade_in_center = 0x7f01008f;
    public static final int svfade_out_center = 0x7f010090;
    public static final int svslide_in_bottom = 0x7f010091;
    public static final int svslide_in_top = 0x7f010092;
    public static final int svslide_out_bottom = 0x7f010093;
    public static final int svslide_out_top = 0x7f010094;
}
