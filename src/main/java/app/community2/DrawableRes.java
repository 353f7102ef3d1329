/*
 * Holds drawable resource ids as compile-time int constants, so callers embed the values and need
 * recompiling when one changes. The values are distinct and rise with declaration order.
 */
package app.community2;

public final class DrawableRes {
    public static final int bg_choose_comment = 2131231162;
    public static final int default_user_icon = 2131232458;
    /**
     * The feature_community_ entries from here through feature_community_ic_posts_more take
     * consecutive values, each one above the previous.
     */
    public static final int feature_community_bg_dialog_tips = 2131232654;
    public static final int feature_community_bg_post_edit_text = 2131232655;
    public static final int feature_community_bg_posts_create_del = 2131232656;
    public static final int feature_community_ic_circle_check_normal = 2131232657;
    /**
     * The normal, selector and checked circle-check drawables are three separate ids; code
     * choosing one must pass that exact constant, as none is derived from another.
     */
    public static final int feature_community_ic_circle_check_selector = 2131232658;
    public static final int feature_community_ic_circle_checked = 2131232659;
    public static final int feature_community_ic_close_dp10_adffffff = 2131232660;
    public static final int feature_community_ic_comment_empty = 2131232661;
    public static final int feature_community_ic_follow_user = 2131232662;
    public static final int feature_community_ic_gender_female = 2131232663;
    public static final int feature_community_ic_gender_male = 2131232664;
    public static final int feature_community_ic_gender_unknow = 2131232665;
    public static final int feature_community_ic_pic_add = 2131232666;
    public static final int feature_community_ic_posts_comment_more = 2131232667;
    public static final int feature_community_ic_posts_comments = 2131232668;
    public static final int feature_community_ic_posts_content_more = 2131232669;
    public static final int feature_community_ic_posts_create = 2131232670;
    public static final int feature_community_ic_posts_empty = 2131232671;
    public static final int feature_community_ic_posts_likes = 2131232672;
    public static final int feature_community_ic_posts_likes_more = 2131232673;
    public static final int feature_community_ic_posts_likes_pre = 2131232674;
    public static final int feature_community_ic_posts_more = 2131232675;
    /**
     * The entries from here on lie outside the consecutive feature_community_ run, with gaps
     * between their values.
     */
    public static final int ic_detail_like_list_heart = 2131233009;
    public static final int ic_detail_like_list_right_arrow = 2131233010;
    public static final int ic_more_right = 2131233297;
    public static final int icon_community_empty = 2131233684;
    public static final int icon_more = 2131234060;
    /**
     * style_ic_loading and style_loading_anim have adjacent values but are still distinct ids.
     */
    public static final int style_ic_loading = 2131235016;
    public static final int style_loading_anim = 2131235017;
}
