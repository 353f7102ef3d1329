/*
 * Binds the fragment_chat_room_cert_reward layout, rooted in a NestedScrollView, to typed public
 * fields for its twenty-one child views. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup returns a view. The first null lookup ends the labeled block, and the id left in id
 * becomes a resource name in the exception message, so at most one missing view is reported per
 * call.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentChatRoomCertRewardBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot hands it back typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is set once by the constructor and is non-null whenever a binding
   * exists, because bind only constructs one after all twenty-one lookups succeed.
   */
  @NonNull
  public final TextView adminEdit;

  /**
   * bind casts the found view to CommonButton, so the layout must hold a CommonButton or a
   * subclass under btn_receive, or a ClassCastException follows.
   */
  @NonNull
  public final CommonButton btnReceive;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final CustomProgressView trophyProgress;

  @NonNull
  public final ImageView trophyRule;

  @NonNull
  public final TextView tvRewardAdmin;

  @NonNull
  public final TextView tvRewardCollectTitle;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardListTitle;

  @NonNull
  public final TextView tvRewardOwner;

  @NonNull
  public final TextView tvRewardRule;

  @NonNull
  public final TextView tvThisWeekCount;

  @NonNull
  public final TextView tvThisWeekCountHint;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvTrophyCountHint;

  @NonNull
  public final TextView tvTrophyCountRewardHint;

  @NonNull
  public final TextView tvTrophyRewardCount;

  @NonNull
  public final TextView tvTrophyTitle;

  @NonNull
  public final TextView tvWeekTrophy;

  @NonNull
  public final TextView tvWeekTrophyHint;

  /**
   * A child LinearLayout found by its own id, not the root.
   */
  @NonNull
  public final LinearLayout viewRewardCount;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found. The
   * parameters follow field order.
   */
  private FragmentChatRoomCertRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adminEdit, @NonNull CommonButton btnReceive,
      @NonNull RecyclerView recyclerSupport, @NonNull CustomProgressView trophyProgress,
      @NonNull ImageView trophyRule, @NonNull TextView tvRewardAdmin,
      @NonNull TextView tvRewardCollectTitle, @NonNull TextView tvRewardGold,
      @NonNull TextView tvRewardListTitle, @NonNull TextView tvRewardOwner,
      @NonNull TextView tvRewardRule, @NonNull TextView tvThisWeekCount,
      @NonNull TextView tvThisWeekCountHint, @NonNull TextView tvTrophyCount,
      @NonNull TextView tvTrophyCountHint, @NonNull TextView tvTrophyCountRewardHint,
      @NonNull TextView tvTrophyRewardCount, @NonNull TextView tvTrophyTitle,
      @NonNull TextView tvWeekTrophy, @NonNull TextView tvWeekTrophyHint,
      @NonNull LinearLayout viewRewardCount) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.btnReceive = btnReceive;
    this.recyclerSupport = recyclerSupport;
    this.trophyProgress = trophyProgress;
    this.trophyRule = trophyRule;
    this.tvRewardAdmin = tvRewardAdmin;
    this.tvRewardCollectTitle = tvRewardCollectTitle;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardListTitle = tvRewardListTitle;
    this.tvRewardOwner = tvRewardOwner;
    this.tvRewardRule = tvRewardRule;
    this.tvThisWeekCount = tvThisWeekCount;
    this.tvThisWeekCountHint = tvThisWeekCountHint;
    this.tvTrophyCount = tvTrophyCount;
    this.tvTrophyCountHint = tvTrophyCountHint;
    this.tvTrophyCountRewardHint = tvTrophyCountRewardHint;
    this.tvTrophyRewardCount = tvTrophyRewardCount;
    this.tvTrophyTitle = tvTrophyTitle;
    this.tvWeekTrophy = tvWeekTrophy;
    this.tvWeekTrophyHint = tvWeekTrophyHint;
    this.viewRewardCount = viewRewardCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params suited to it. The view is
    // added just below, and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips construction.
    // Falling through to the return means every view was found.
    missingId: {
      // Order matters only for errors: with both admin_edit and tv_reward_gold absent, the break
      // happens here and the message names admin_edit.
      id = R.id.admin_edit;
      TextView adminEdit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      CommonButton btnReceive = (CommonButton) ViewFinder.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel case in R.id, so renaming the view in the layout
      // changes this constant's name.
      id = R.id.trophyProgress;
      CustomProgressView trophyProgress = (CustomProgressView) ViewFinder.findChildViewById(rootView, id);
      if (trophyProgress == null) {
        break missingId;
      }

      id = R.id.trophy_rule;
      ImageView trophyRule = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (trophyRule == null) {
        break missingId;
      }

      id = R.id.tv_reward_admin;
      TextView tvRewardAdmin = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reward_collect_title;
      TextView tvRewardCollectTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardCollectTitle == null) {
        break missingId;
      }

      // Example: if only tv_reward_gold is absent, the seven lookups above succeed. id is left as
      // R.id.tv_reward_gold, and the message is the prefix followed by a name of the form
      // package:id/tv_reward_gold.
      id = R.id.tv_reward_gold;
      TextView tvRewardGold = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_list_title;
      TextView tvRewardListTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardListTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_owner;
      TextView tvRewardOwner = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardOwner == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      TextView tvRewardRule = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count;
      TextView tvThisWeekCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvThisWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count_hint;
      TextView tvThisWeekCountHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvThisWeekCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count;
      TextView tvTrophyCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTrophyCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_hint;
      TextView tvTrophyCountHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTrophyCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_reward_hint;
      TextView tvTrophyCountRewardHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTrophyCountRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_reward_count;
      TextView tvTrophyRewardCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTrophyRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_title;
      TextView tvTrophyTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTrophyTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy;
      TextView tvWeekTrophy = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy_hint;
      TextView tvWeekTrophyHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWeekTrophyHint == null) {
        break missingId;
      }

      // This is the last lookup. viewRewardCount comes from a real search rather than a reuse of
      // the root, so it must exist as a descendant with this id.
      id = R.id.view_reward_count;
      LinearLayout viewRewardCount = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewRewardCount == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a NestedScrollView. Any other type throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentChatRoomCertRewardBinding((NestedScrollView) rootView, adminEdit,
          btnReceive, recyclerSupport, trophyProgress, trophyRule, tvRewardAdmin,
          tvRewardCollectTitle, tvRewardGold, tvRewardListTitle, tvRewardOwner, tvRewardRule,
          tvThisWeekCount, tvThisWeekCountHint, tvTrophyCount, tvTrophyCountHint,
          tvTrophyCountRewardHint, tvTrophyRewardCount, tvTrophyTitle, tvWeekTrophy,
          tvWeekTrophyHint, viewRewardCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
