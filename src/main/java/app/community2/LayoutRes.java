/*
 * Holds layout resource ids as compile-time int constants; callers embed the values when they
 * compile, so a changed value needs them recompiled.
 */
package app.community2;

public final class LayoutRes {
    /**
     * The feature_community_ layouts take 21 consecutive values rising by one in declaration
     * order, from this entry through feature_community_widget_gender_age.
     */
    public static final int feature_community_activity_community_photo = 2131558802;
    public static final int feature_community_activity_posts_create = 2131558803;
    public static final int feature_community_activity_posts_details = 2131558804;
    public static final int feature_community_activity_posts_like_user_list = 2131558805;
    public static final int feature_community_activity_posts_notice = 2131558806;
    public static final int feature_community_adapter_state_view_empty = 2131558807;
    public static final int feature_community_dialog_tips = 2131558808;
    public static final int feature_community_fragment_posts_square = 2131558809;
    public static final int feature_community_item_photo_view = 2131558810;
    public static final int feature_community_item_pic_posts_create = 2131558811;
    public static final int feature_community_item_posts_comment_floor_list = 2131558812;
    public static final int feature_community_item_posts_comment_list = 2131558813;
    public static final int feature_community_item_posts_like_list = 2131558814;
    public static final int feature_community_item_posts_list = 2131558815;
    /**
     * This and feature_community_item_posts_list above are separate layouts with adjacent ids, not
     * variants of one id.
     */
    public static final int feature_community_item_posts_list_like_user_avatar = 2131558816;
    public static final int feature_community_item_posts_media_list = 2131558817;
    public static final int feature_community_item_posts_notice = 2131558818;
    public static final int feature_community_posts_content_view = 2131558819;
    public static final int feature_community_view_avatar = 2131558820;
    public static final int feature_community_widget_btn_follow = 2131558821;
    public static final int feature_community_widget_gender_age = 2131558822;
    /**
     * layout_loading_view lies outside that run, so it is not part of the feature_community_
     * numbering.
     */
    public static final int layout_loading_view = 2131559470;
}
