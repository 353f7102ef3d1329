/*
 * Holds color resource ids as int constants; being compile-time constants, their values are
 * embedded into callers when those compile, so callers must be recompiled when one changes.
 */
package app.community2;

public final class ColorRes {
    public static final int black = 2131099736;
    public static final int black_alpha_50 = 2131099743;
    public static final int color_00ce60 = 2131099936;
    public static final int color_04D28A = 2131099937;
    public static final int color_1bd4c1 = 2131099942;
    public static final int color_333333 = 2131099954;
    /**
     * Values are all distinct but do not follow declaration order: this one is lower than the one
     * above, just as color_E749FF's is lower than color_E7E7E7's.
     */
    public static final int color_3295FF = 2131099953;
    public static final int color_444444 = 2131099957;
    public static final int color_4D04D28A = 2131099959;
    public static final int color_4D8833FF = 2131099960;
    public static final int color_4F7EAF = 2131099961;
    public static final int color_555555 = 2131099964;
    public static final int color_666666 = 2131099968;
    public static final int color_8833FF = 2131099979;
    public static final int color_9036ff = 2131099984;
    public static final int color_999999 = 2131099985;
    /**
     * A separate constant with its own value, not derived from color_999999.
     */
    public static final int color_999999_alpha8 = 2131099986;
    public static final int color_AEAEBD = 2131099989;
    public static final int color_E7E7E7 = 2131099991;
    public static final int color_E749FF = 2131099990;
    public static final int color_EDEDED = 2131099992;
    public static final int color_EEEEEE = 2131099993;
    public static final int color_F5F7FB = 2131099994;
    public static final int color_F8F8F8 = 2131099995;
    public static final int color_FF494C = 2131099996;
    public static final int color_bcbcd1 = 2131100003;
    public static final int color_cccccc = 2131100004;
    public static final int color_f5f6fa = 2131100014;
    /**
     * Like every entry here, this holds only a resource id; no color value is stored in this
     * class.
     */
    public static final int color_liked = 2131100038;
    public static final int white = 2131101237;
}
