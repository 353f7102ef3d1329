/*
 * Wraps an inflated lucky box dialog layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate methods build the view tree from one layout
 * resource and pass its root to bind. bind looks up each required id in a fixed order, wraps the
 * included result view in its own nested binding, and builds the object only when every lookup
 * succeeds. A missing view stops binding with an exception naming the first absent id, so a live
 * instance always holds fifteen views, one nested binding and its root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.games.luckybox.TurnTableMainCommonView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLuckyBoxDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to this type, so
   * the layout's top element must be a RatioConstraintLayout.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgPointer;

  @NonNull
  public final RelativeLayout lbBtn1;

  @NonNull
  public final RelativeLayout lbBtn2;

  @NonNull
  public final TextView mPrice1;

  @NonNull
  public final TextView mPrice2;

  @NonNull
  public final AutoScrollRecyclerView marqueeRecycler;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TurnTableMainCommonView turn;

  @NonNull
  public final RatioImageView turnBorder;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  /**
   * Holds a binding rather than a bare view: the view with id view_result is wrapped by
   * ViewLuckyBoxResultBinding.bind, and its inner views are reached through this field.
   */
  @NonNull
  public final ViewLuckyBoxResultBinding viewResult;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView weekReward;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what lets each field carry NonNull.
   */
  private ViewLuckyBoxDialogBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imgPointer, @NonNull RelativeLayout lbBtn1,
      @NonNull RelativeLayout lbBtn2, @NonNull TextView mPrice1, @NonNull TextView mPrice2,
      @NonNull AutoScrollRecyclerView marqueeRecycler, @NonNull ImageView record,
      @NonNull TurnTableMainCommonView turn, @NonNull RatioImageView turnBorder,
      @NonNull TextView tvBalanceGold, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull ViewLuckyBoxResultBinding viewResult, @NonNull View viewTop,
      @NonNull ImageView weekReward) {
    this.rootView = rootView;
    this.close = close;
    this.imgPointer = imgPointer;
    this.lbBtn1 = lbBtn1;
    this.lbBtn2 = lbBtn2;
    this.mPrice1 = mPrice1;
    this.mPrice2 = mPrice2;
    this.marqueeRecycler = marqueeRecycler;
    this.record = record;
    this.turn = turn;
    this.turnBorder = turnBorder;
    this.tvBalanceGold = tvBalanceGold;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.viewResult = viewResult;
    this.viewTop = viewTop;
    this.weekReward = weekReward;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the code below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_lucky_box_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyBoxDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of this labeled block,
    // skipping the constructor call and leaving id set to the first missing view. For example, if
    // close and img_pointer are found but lb_btn1 is not, id holds R.id.lb_btn1 when control
    // reaches the error code below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewFinder.find(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_pointer;
      ImageView imgPointer = ViewFinder.find(rootView, id);
      if (imgPointer == null) {
        break missingId;
      }

      id = R.id.lb_btn1;
      RelativeLayout lbBtn1 = ViewFinder.find(rootView, id);
      if (lbBtn1 == null) {
        break missingId;
      }

      id = R.id.lb_btn2;
      RelativeLayout lbBtn2 = ViewFinder.find(rootView, id);
      if (lbBtn2 == null) {
        break missingId;
      }

      id = R.id.mPrice1;
      TextView mPrice1 = ViewFinder.find(rootView, id);
      if (mPrice1 == null) {
        break missingId;
      }

      id = R.id.mPrice2;
      TextView mPrice2 = ViewFinder.find(rootView, id);
      if (mPrice2 == null) {
        break missingId;
      }

      id = R.id.marquee_recycler;
      AutoScrollRecyclerView marqueeRecycler = ViewFinder.find(rootView, id);
      if (marqueeRecycler == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewFinder.find(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnTableMainCommonView turn = ViewFinder.find(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.turn_border;
      RatioImageView turnBorder = ViewFinder.find(rootView, id);
      if (turnBorder == null) {
        break missingId;
      }

      id = R.id.tv_balance_gold;
      TextView tvBalanceGold = ViewFinder.find(rootView, id);
      if (tvBalanceGold == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = ViewFinder.find(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewFinder.find(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewFinder.find(rootView, id);
      if (viewResult == null) {
        break missingId;
      }
      // The nested bind runs before view_top and week_reward are looked up, so a view missing
      // inside the result layout throws from the nested call with that layout's id, ahead of any
      // missing view_top; it also requires the view_result element to be a ConstraintLayout.
      ViewLuckyBoxResultBinding binding_viewResult = ViewLuckyBoxResultBinding.bind(viewResult);

      id = R.id.view_top;
      View viewTop = ViewFinder.find(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.week_reward;
      ImageView weekReward = ViewFinder.find(rootView, id);
      if (weekReward == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root of another type fails here with
      // a ClassCastException rather than the missing id message.
      return new ViewLuckyBoxDialogBinding((RatioConstraintLayout) rootView, close, imgPointer,
          lbBtn1, lbBtn2, mPrice1, mPrice2, marqueeRecycler, record, turn, turnBorder,
          tvBalanceGold, tvBtn1, tvBtn2, binding_viewResult, viewTop, weekReward);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
