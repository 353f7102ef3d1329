/*
 * Holds view ids as compile-time int constants; callers embed the values when they compile, so a
 * changed value needs them recompiled. Every value is distinct and the values rise strictly with
 * declaration order, so each value maps back to exactly one name.
 */
package app.community2;

public final class IdRes {
    public static final int cardView = 2131362226;
    /**
     * content, empty_content and mContentView hold different values, so they name different views
     * and can't stand in for each other.
     */
    public static final int content = 2131362494;
    public static final int empty_content = 2131362751;
    public static final int image = 2131363284;
    public static final int likeClickView = 2131363873;
    public static final int mBtnFollowUser = 2131364084;
    public static final int mClUserInfo = 2131364093;
    public static final int mContentView = 2131364095;
    public static final int mCustomViewContainer = 2131364096;
    public static final int mETComments = 2131364097;
    public static final int mIv = 2131364105;
    public static final int mIvAvatar = 2131364107;
    public static final int mIvDel = 2131364115;
    /**
     * mIvFollow, mBtnFollowUser, mIvSvgaFollowUser and mViewFollow are four separate ids.
     */
    public static final int mIvFollow = 2131364116;
    public static final int mIvGender = 2131364117;
    public static final int mIvHeadWear = 2131364122;
    public static final int mIvLike = 2131364125;
    public static final int mIvLikeListEnd = 2131364126;
    public static final int mIvLikeListStart = 2131364127;
    public static final int mIvLikeSvga = 2131364128;
    public static final int mIvMore = 2131364129;
    public static final int mIvNoble = 2131364130;
    public static final int mIvOnlineState = 2131364131;
    public static final int mIvPic = 2131364132;
    public static final int mIvPostsCreate = 2131364134;
    public static final int mIvPostsPic = 2131364135;
    /**
     * mIvSVip and mIvSvip differ only in letter case and hold different values, so each names its
     * own view and the spelling must match exactly.
     */
    public static final int mIvSVip = 2131364150;
    public static final int mIvSubsampling = 2131364155;
    public static final int mIvSvgaFollowUser = 2131364157;
    public static final int mIvSvip = 2131364158;
    public static final int mIvVip = 2131364164;
    /**
     * mProgress here and progressBar further down are separate ids.
     */
    public static final int mProgress = 2131364171;
    /**
     * mRV, mRVFloor, mRVImages, mRVLikes and mRVPictures take five consecutive but separate
     * values.
     */
    public static final int mRV = 2131364172;
    public static final int mRVFloor = 2131364173;
    public static final int mRVImages = 2131364174;
    public static final int mRVLikes = 2131364175;
    public static final int mRVPictures = 2131364176;
    public static final int mRefreshLayout = 2131364177;
    public static final int mTvAge = 2131364191;
    public static final int mTvComments = 2131364196;
    public static final int mTvContent = 2131364197;
    public static final int mTvContentCount = 2131364198;
    public static final int mTvHistory = 2131364205;
    /**
     * mTvLike and mTvLikes are distinct ids, as are mIvLike and mIvLikeSvga.
     */
    public static final int mTvLike = 2131364206;
    public static final int mTvLikes = 2131364207;
    public static final int mTvMore = 2131364211;
    public static final int mTvName = 2131364212;
    public static final int mTvOnlineState = 2131364214;
    public static final int mTvReplyTo = 2131364218;
    public static final int mTvSend = 2131364221;
    public static final int mTvTime = 2131364223;
    public static final int mTvTitle = 2131364226;
    public static final int mViewBottom = 2131364229;
    /**
     * mViewCommentFloor and mRVFloor are different ids, one per view.
     */
    public static final int mViewCommentFloor = 2131364230;
    public static final int mViewComments = 2131364231;
    public static final int mViewContainer = 2131364232;
    /**
     * mViewContent and mViewPostContent are separate ids despite the shared word.
     */
    public static final int mViewContent = 2131364233;
    public static final int mViewDrag = 2131364234;
    public static final int mViewEdit = 2131364235;
    public static final int mViewFollow = 2131364236;
    public static final int mViewGender = 2131364237;
    public static final int mViewIcons = 2131364238;
    public static final int mViewInfos = 2131364239;
    public static final int mViewLike = 2131364240;
    public static final int mViewMoreCom = 2131364241;
    public static final int mViewPager = 2131364242;
    public static final int mViewPostContent = 2131364243;
    /**
     * The last three ids lie well above the consecutive mView run, with gaps between them.
     */
    public static final int post_container = 2131364642;
    public static final int progressBar = 2131364680;
    public static final int top_divider = 2131365929;
}
