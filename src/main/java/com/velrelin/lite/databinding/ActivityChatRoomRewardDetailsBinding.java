/*
 * Wraps the reward-details layout, whose root is a NestedScrollView, and exposes fifteen named
 * child views as final typed fields. Both inflate overloads end in bind, which resolves each child
 * in a fixed order. It either builds the binding or throws naming the first id that returned no
 * view. Once built, the object holds only final references, so the set of views it exposes cannot
 * change.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final Button btnDiamondWithdraw;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ImageView rewardRecord;

  @NonNull
  public final TextView rewardsHint;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final TextView roomRulesContent;

  @NonNull
  public final TextView roomRulesContent2;

  /**
   * Despite its name, this is an inner LinearLayout with id root_view, not the layout root; call
   * getRoot for the scroll view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textDiamondWithdraw;

  @NonNull
  public final TextView textIncomeDay;

  @NonNull
  public final TextView textIncomeLastMonth;

  @NonNull
  public final TextView textIncomeMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRules;

  private ActivityChatRoomRewardDetailsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button btnDiamondWithdraw, @NonNull LinearLayout llIncome,
      @NonNull ImageView rewardRecord, @NonNull TextView rewardsHint,
      @NonNull RelativeLayout rlForward, @NonNull TextView roomRulesContent,
      @NonNull TextView roomRulesContent2, @NonNull LinearLayout rootView,
      @NonNull TextView textDiamondWithdraw, @NonNull TextView textIncomeDay,
      @NonNull TextView textIncomeLastMonth, @NonNull TextView textIncomeMonth,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvRules) {
    this.rootScrollView = rootScrollView;
    this.btnDiamondWithdraw = btnDiamondWithdraw;
    this.llIncome = llIncome;
    this.rewardRecord = rewardRecord;
    this.rewardsHint = rewardsHint;
    this.rlForward = rlForward;
    this.roomRulesContent = roomRulesContent;
    this.roomRulesContent2 = roomRulesContent2;
    this.rootView = rootView;
    this.textDiamondWithdraw = textDiamondWithdraw;
    this.textIncomeDay = textIncomeDay;
    this.textIncomeLastMonth = textIncomeLastMonth;
    this.textIncomeMonth = textIncomeMonth;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached, so the returned view is the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_chat_room_reward_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here instead of
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report, which leaves id
    // holding the value that failed.
    missingId: {
      id = R.id.btn_diamond_withdraw;
      Button btnDiamondWithdraw = (Button) ViewFinder.findView(rootView, id);
      if (btnDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.reward_record;
      ImageView rewardRecord = (ImageView) ViewFinder.findView(rootView, id);
      if (rewardRecord == null) {
        break missingId;
      }

      id = R.id.rewards_hint;
      TextView rewardsHint = (TextView) ViewFinder.findView(rootView, id);
      if (rewardsHint == null) {
        break missingId;
      }

      id = R.id.rl_forward;
      RelativeLayout rlForward = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.room_rules_content;
      TextView roomRulesContent = (TextView) ViewFinder.findView(rootView, id);
      if (roomRulesContent == null) {
        break missingId;
      }

      id = R.id.room_rules_content2;
      TextView roomRulesContent2 = (TextView) ViewFinder.findView(rootView, id);
      if (roomRulesContent2 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local gets a trailing underscore because the parameter rootView already names the
      // whole inflated tree; this lookup finds the inner LinearLayout by its own id.
      LinearLayout rootView_ = (LinearLayout) ViewFinder.findView(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.text_diamond_withdraw;
      TextView textDiamondWithdraw = (TextView) ViewFinder.findView(rootView, id);
      if (textDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.text_income_day;
      TextView textIncomeDay = (TextView) ViewFinder.findView(rootView, id);
      if (textIncomeDay == null) {
        break missingId;
      }

      id = R.id.text_income_last_month;
      TextView textIncomeLastMonth = (TextView) ViewFinder.findView(rootView, id);
      if (textIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.text_income_month;
      TextView textIncomeMonth = (TextView) ViewFinder.findView(rootView, id);
      if (textIncomeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = (TextView) ViewFinder.findView(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Nine of them are TextViews, so
      // swapping two would still compile but would bind the wrong views. The cast requires a
      // NestedScrollView root.
      return new ActivityChatRoomRewardDetailsBinding((NestedScrollView) rootView,
          btnDiamondWithdraw, llIncome, rewardRecord, rewardsHint, rlForward, roomRulesContent,
          roomRulesContent2, rootView_, textDiamondWithdraw, textIncomeDay, textIncomeLastMonth,
          textIncomeMonth, title, toolbar, tvRules);
    }
    // Resolves the failing id to its resource name so the exception text points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
