/*
 * Pairs int arrays of attribute identifiers with index constants, in the Android styled-attribute
 * scheme: each array lists the attributes one view reads, and each Prefix_name constant is that
 * attribute's position in the array of the same prefix. Values from a TypedArray obtained with an
 * array are read by these indices, so an array's order and its index constants must change
 * together.
 */
package app.resources2;

public final class StyleableRes {
    public static final int DragLayout_dl_inner_view_id = 0;
    /**
     * Six entries, indexed 0 to 5 by the IndicatorView_ constants; IndicatorView_maxWidth = 3
     * picks the fourth.
     */
    public static final int[] IndicatorView = {0x7f0403d9, 0x7f0403dd, 0x7f04051b, 0x7f040524, 0x7f040531, 0x7f040535};
    public static final int IndicatorView_indicatorColor = 0;
    public static final int IndicatorView_indicatorName = 1;
    public static final int IndicatorView_maxHeight = 2;
    public static final int IndicatorView_maxWidth = 3;
    public static final int IndicatorView_minHeight = 4;
    public static final int IndicatorView_minWidth = 5;
    public static final int RatioCardView_is_bg_mirror = 0;
    public static final int RatioCardView_ratio = 1;
    /**
     * One entry, read at DragLayout_dl_inner_view_id = 0.
     */
    public static final int[] DragLayout = {0x7f040291};
    public static final int RatioConstraintLayout_ratio = 0;
    public static final int RatioFrameLayout_is_bg_mirror = 0;
    public static final int RatioFrameLayout_ratio = 1;
    public static final int RatioImageView_ratio = 0;
    public static final int RatioImageView_ration_mode = 1;
    public static final int RatioLinearLayout_ratio = 0;
    public static final int RatioRelativeLayout_ratio = 0;
    public static final int RatioTextView_is_bg_mirror = 0;
    public static final int RatioTextView_ratio = 1;
    /**
     * RatioCardView_is_bg_mirror = 0 and RatioCardView_ratio = 1 follow this order.
     */
    public static final int[] RatioCardView = {0x7f040403, 0x7f040602};
    public static final int[] RatioConstraintLayout = {0x7f040602};
    public static final int[] RatioFrameLayout = {0x7f040403, 0x7f040602};
    public static final int[] RatioImageView = {0x7f040602, 0x7f040603};
    public static final int[] RatioLinearLayout = {0x7f040602};
    public static final int[] RatioRelativeLayout = {0x7f040602};
    public static final int[] RatioTextView = {0x7f040403, 0x7f040602};
    /**
     * Five entries, indexed 0 to 4 by the SVCircleProgressBar_ constants below.
     */
    public static final int[] SVCircleProgressBar = {0x7f040741, 0x7f040742, 0x7f040743, 0x7f040744, 0x7f040745};
    public static final int SVCircleProgressBar_svprogress_max = 0;
    public static final int SVCircleProgressBar_svprogress_roundColor = 1;
    public static final int SVCircleProgressBar_svprogress_roundProgressColor = 2;
    public static final int SVCircleProgressBar_svprogress_roundWidth = 3;
    public static final int SVCircleProgressBar_svprogress_style = 4;
}
