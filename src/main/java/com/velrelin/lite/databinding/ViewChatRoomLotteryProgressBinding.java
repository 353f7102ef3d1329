/*
 * Binds the chat-room lottery progress layout: a LinearLayout root with twenty-five required
 * children. These are ten plain views, one ImageView, two RecyclerViews and twelve TextViews, each
 * exposed as a final typed field. inflate inflates the layout and hands the root to bind, which
 * resolves every child by id in a fixed sequence before constructing the binding. Any missing id
 * stops the sequence and raises a NullPointerException carrying that id's resource name. A binding
 * therefore either holds all references or is never created.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatRoomLotteryProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnJoin;

  @NonNull
  public final View btnShare;

  @NonNull
  public final View close;

  /**
   * bind casts the view found for creator_avatar to ImageView, so the layout element with that id
   * must be an ImageView or a subclass of it.
   */
  @NonNull
  public final android.widget.ImageView creatorAvatar;

  /**
   * bind only finds this view by id and sets no adapter or layout manager. The caller has to
   * configure both RecyclerViews before they can show items.
   */
  @NonNull
  public final RecyclerView joinMemRecycler;

  @NonNull
  public final View llGiftDetail;

  @NonNull
  public final View llJoinDetail;

  @NonNull
  public final View llResultGold;

  /**
   * Typed as a plain View, so any progress-specific method needs a cast by the caller.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View rule;

  @NonNull
  public final RecyclerView sendGiftRecycler;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDrawCountDown;

  @NonNull
  public final TextView tvGiftReceiveNum;

  @NonNull
  public final TextView tvGoldReward;

  @NonNull
  public final TextView tvJoinMemTitle;

  @NonNull
  public final TextView tvParticipantNum;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvRewardProvider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRewardGold;

  /**
   * Has its own id, separate from tvTotalRewardGold. Both are looked up and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvTotalRewardGold2;

  @NonNull
  public final TextView tvTotalSendNum;

  @NonNull
  public final View viewJoin;

  @NonNull
  public final View viewJoinDetail;

  /**
   * The parameter order must match the argument order in bind's final return. Because most
   * parameters share a type, swapping two of them would still compile but would wire fields to the
   * wrong views.
   */
  private ViewChatRoomLotteryProgressBinding(@NonNull LinearLayout rootView, @NonNull View btnJoin, @NonNull View btnShare, @NonNull View close, @NonNull android.widget.ImageView creatorAvatar, @NonNull RecyclerView joinMemRecycler, @NonNull View llGiftDetail, @NonNull View llJoinDetail, @NonNull View llResultGold, @NonNull View progressBar, @NonNull View rule, @NonNull RecyclerView sendGiftRecycler, @NonNull TextView tvCountDown, @NonNull TextView tvDrawCountDown, @NonNull TextView tvGiftReceiveNum, @NonNull TextView tvGoldReward, @NonNull TextView tvJoinMemTitle, @NonNull TextView tvParticipantNum, @NonNull TextView tvRewardHint, @NonNull TextView tvRewardProvider, @NonNull TextView tvTitle, @NonNull TextView tvTotalRewardGold, @NonNull TextView tvTotalRewardGold2, @NonNull TextView tvTotalSendNum, @NonNull View viewJoin, @NonNull View viewJoinDetail) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnShare = btnShare;
    this.close = close;
    this.creatorAvatar = creatorAvatar;
    this.joinMemRecycler = joinMemRecycler;
    this.llGiftDetail = llGiftDetail;
    this.llJoinDetail = llJoinDetail;
    this.llResultGold = llResultGold;
    this.progressBar = progressBar;
    this.rule = rule;
    this.sendGiftRecycler = sendGiftRecycler;
    this.tvCountDown = tvCountDown;
    this.tvDrawCountDown = tvDrawCountDown;
    this.tvGiftReceiveNum = tvGiftReceiveNum;
    this.tvGoldReward = tvGoldReward;
    this.tvJoinMemTitle = tvJoinMemTitle;
    this.tvParticipantNum = tvParticipantNum;
    this.tvRewardHint = tvRewardHint;
    this.tvRewardProvider = tvRewardProvider;
    this.tvTitle = tvTitle;
    this.tvTotalRewardGold = tvTotalRewardGold;
    this.tvTotalRewardGold2 = tvTotalRewardGold2;
    this.tvTotalSendNum = tvTotalSendNum;
    this.viewJoin = viewJoin;
    this.viewJoinDetail = viewJoinDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_chat_room_lottery_progress, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the failed lookup. For
    // example, with btn_join and btn_share present but close absent, the exception names close and
    // none of the twenty-two later lookups runs.
    missingId: {
      id = R.id.btn_join;
      View btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_share;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.creator_avatar;
      // The generic result is cast to ImageView on assignment. A non-image view carrying this id
      // throws ClassCastException rather than the missing-id exception.
      android.widget.ImageView creatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.join_mem_recycler;
      // The same implicit cast applies to RecyclerView: a view of another class with
      // join_mem_recycler fails here with ClassCastException.
      RecyclerView joinMemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (joinMemRecycler == null) {
        break missingId;
      }

      id = R.id.ll_gift_detail;
      View llGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDetail == null) {
        break missingId;
      }

      id = R.id.ll_join_detail;
      View llJoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (llJoinDetail == null) {
        break missingId;
      }

      id = R.id.ll_result_gold;
      View llResultGold = ViewBindings.findChildViewById(rootView, id);
      if (llResultGold == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rule;
      View rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.send_gift_recycler;
      RecyclerView sendGiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRecycler == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The TextView lookups from here on also accept subclasses of TextView, since the cast only
      // requires that type.
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_draw_count_down;
      TextView tvDrawCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCountDown == null) {
        break missingId;
      }

      id = R.id.tv_gift_receive_num;
      TextView tvGiftReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_reward;
      TextView tvGoldReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldReward == null) {
        break missingId;
      }

      id = R.id.tv_join_mem_title;
      TextView tvJoinMemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMemTitle == null) {
        break missingId;
      }

      id = R.id.tv_participant_num;
      TextView tvParticipantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_provider;
      TextView tvRewardProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProvider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold;
      TextView tvTotalRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold2;
      TextView tvTotalRewardGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold2 == null) {
        break missingId;
      }

      id = R.id.tv_total_send_num;
      TextView tvTotalSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSendNum == null) {
        break missingId;
      }

      id = R.id.view_join;
      View viewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      id = R.id.view_join_detail;
      View viewJoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinDetail == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null. The root is cast to
      // LinearLayout only now, so a wrong root type shows up only when every child exists.
      return new ViewChatRoomLotteryProgressBinding((LinearLayout) rootView, btnJoin, btnShare, close, creatorAvatar, joinMemRecycler, llGiftDetail, llJoinDetail, llResultGold, progressBar, rule, sendGiftRecycler, tvCountDown, tvDrawCountDown, tvGiftReceiveNum, tvGoldReward, tvJoinMemTitle, tvParticipantNum, tvRewardHint, tvRewardProvider, tvTitle, tvTotalRewardGold, tvTotalRewardGold2, tvTotalSendNum, viewJoin, viewJoinDetail);
    }
    // Converts the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
