/*
 * Holds named int constants and nothing else; nothing in the class reads or checks them. The
 * fields are compile-time constants, so referring code gets the literal values copied in at
 * compile time and must be recompiled if a value changes.
 */
package app.community2;

/**
 * Members form two runs, each alphabetical by name with values rising in the same order: the first
 * runs from brvah_load_complete to tips, the second from block to top.
 */
public final class StringIds {
  /**
   * The four brvah_ values are consecutive integers.
   */
  public static final int brvah_load_complete = 2131952207;

  public static final int brvah_load_end = 2131952208;

  public static final int brvah_load_failed = 2131952209;

  public static final int brvah_loading = 2131952210;

  /**
   * The 42 feature_community_ constants run without gaps, each one greater than the one before,
   * from admin_function through report_violation.
   */
  public static final int feature_community_admin_function = 2131953351;

  public static final int feature_community_ban_posting = 2131953352;

  public static final int feature_community_block_success = 2131953353;

  public static final int feature_community_delete = 2131953354;

  public static final int feature_community_delete_success = 2131953355;

  public static final int feature_community_operate_success = 2131953356;

  public static final int feature_community_posts_ban_post_hint = 2131953357;

  public static final int feature_community_posts_comment_delete_hint = 2131953358;

  public static final int feature_community_posts_create = 2131953359;

  public static final int feature_community_posts_create_hint = 2131953360;

  public static final int feature_community_posts_create_success = 2131953361;

  public static final int feature_community_posts_deleted_comment = 2131953362;

  public static final int feature_community_posts_deleted_comment_reply = 2131953363;

  public static final int feature_community_posts_deleted_posts = 2131953364;

  public static final int feature_community_posts_details = 2131953365;

  public static final int feature_community_posts_hide_hint = 2131953366;

  public static final int feature_community_posts_like_list = 2131953367;

  public static final int feature_community_posts_moment_delete_hint = 2131953368;

  public static final int feature_community_posts_no_comments = 2131953369;

  public static final int feature_community_posts_no_posts = 2131953370;

  public static final int feature_community_posts_notice = 2131953371;

  public static final int feature_community_posts_notice_comment = 2131953372;

  public static final int feature_community_posts_notice_comment_reply = 2131953373;

  public static final int feature_community_posts_notice_history = 2131953374;

  public static final int feature_community_posts_notice_like_moment = 2131953375;

  public static final int feature_community_posts_recommend_hint = 2131953376;

  public static final int feature_community_posts_reply = 2131953377;

  public static final int feature_community_posts_reply_to = 2131953378;

  public static final int feature_community_posts_reply_to_you = 2131953379;

  public static final int feature_community_posts_see_more_com = 2131953380;

  public static final int feature_community_posts_time_d = 2131953381;

  public static final int feature_community_posts_time_h = 2131953382;

  public static final int feature_community_posts_time_just_now = 2131953383;

  public static final int feature_community_posts_time_m = 2131953384;

  public static final int feature_community_posts_time_over_month = 2131953385;

  public static final int feature_community_posts_top_hint = 2131953386;

  public static final int feature_community_posts_write_comments_hint = 2131953387;

  public static final int feature_community_report_harassment = 2131953388;

  public static final int feature_community_report_porn = 2131953389;

  public static final int feature_community_report_spam = 2131953390;

  public static final int feature_community_report_success = 2131953391;

  public static final int feature_community_report_violation = 2131953392;

  /**
   * follow sits between the feature_community_ run and the ps_ run, by name and by value.
   */
  public static final int follow = 2131953463;

  /**
   * The ps_ values rise in listed order but with gaps, for example 2131954929 then 2131954933.
   */
  public static final int ps_camera_roll = 2131954927;

  public static final int ps_cancel = 2131954929;

  public static final int ps_completed = 2131954933;

  public static final int ps_current_month = 2131954935;

  public static final int ps_please_select = 2131954964;

  public static final int ps_preview = 2131954965;

  public static final int ps_preview_num = 2131954967;

  /**
   * release and tips continue the first run's rising order after the ps_ values.
   */
  public static final int release = 2131955226;

  public static final int tips = 2131956010;

  /**
   * A second alphabetical run starts here, with values both below and above the first run's: block
   * is below brvah_load_complete and top is above tips. No value repeats anywhere in the class.
   */
  public static final int block = 2131952173;

  public static final int cancel = 2131952241;

  public static final int confirm = 2131952906;

  public static final int copied = 2131952940;

  public static final int copy = 2131952942;

  public static final int hide = 2131953893;

  public static final int more = 2131954339;

  public static final int recommend = 2131955101;

  public static final int report = 2131955252;

  public static final int send = 2131955409;

  public static final int top = 2131956023;
}
