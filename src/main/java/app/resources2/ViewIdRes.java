/*
 * Holds fourteen integer identifiers, most named for views such as a circular progress bar, two
 * loading images, a message text and toolbar back, title and menu parts; code refers to each by
 * constant name.
 */
package app.resources2;

public final class ViewIdRes {
    public static final int FILL = 0x7f0a000d;

    public static final int H = 0x7f0a0012;

    public static final int STROKE = 0x7f0a001c;

    public static final int W = 0x7f0a0025;

    public static final int circleProgressBar = 0x7f0a0247;

    public static final int indicator_view = 0x7f0a06b5;

    public static final int ivBigLoading = 0x7f0a0704;

    public static final int ivSmallLoading = 0x7f0a072a;

    public static final int mIvBack = 0x7f0a090e;

    public static final int mMenuContainer = 0x7f0a0947;

    public static final int mTvTitle = 0x7f0a0982;

    public static final int mViewStatus = 0x7f0a0994;

    public static final int sv_outmost_container = 0x7f0a0e46;

    public static final int tvMsg = 0x7f0a1084;
}
