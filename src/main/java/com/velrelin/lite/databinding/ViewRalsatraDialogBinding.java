/*
 * Declares the typed face of a data-bound dialog layout: forty view fields, two bound variables (a
 * dialog and a view model) kept in protected fields, and static factories that inflate or bind the
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers set the variables through the abstract setters
 * after getting an instance, and the getters return whatever was last stored.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ralsatra.RalsatraDialog;
import ralsatra.RalsatraViewModel;

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the data-bound view_ralsatra_dialog layout. A subclass assigns every view field once in
 * its constructor and implements both variable setters, so each assignment schedules a rebind.
 */
public abstract class ViewRalsatraDialogBinding extends ViewDataBinding {
  /**
   * In ViewRalsatraDialogBindingImpl each view field comes from a fixed slot of the mapped
   * bindings array, so a field's type must match the view in that slot or the cast there fails.
   */
  public final ImageView cancel;

  public final View centerPoint;

  public final ConstraintLayout clWinner1;

  public final ConstraintLayout clWinner2;

  /**
   * ViewRalsatraDialogBindingImpl routes clicks on this view to the dialog's onCreateRoomClick.
   */
  public final GameButton create;

  public final ImageView dismiss;

  public final ImageView endBg1;

  public final ImageView endBg2;

  public final ImageView endBg3;

  public final RecyclerView endMemberRecycler;

  public final AppCompatButton endOneMore;

  public final TextView endTvWinGold;

  public final TextView endTvWinGoldP1;

  public final TextView endTvWinGoldP2;

  public final CircleImageView endWinner;

  public final ImageView endWinnerHeadwear2p;

  public final CircleImageView endWinnerP1;

  public final CircleImageView endWinnerP2;

  public final FrameLayout flMem;

  public final FrameLayout flWinner;

  public final FrameLayout frameGold;

  /**
   * Bound two ways in the Impl: its text follows the model's gold LiveData, and edits to it are
   * written back into that LiveData.
   */
  public final TextView gold;

  public final ConstraintLayout groupGameCreate;

  public final ConstraintLayout groupGameSettlement;

  public final AppCompatImageView ivRalsatra2v2;

  public final AppCompatImageView ivRalsatraFreestyle;

  public final AppCompatImageView ivRalsatraNormal;

  public final ConstraintLayout layoutGold;

  public final LinearLayoutCompat llRalsatraOption;

  public final ImageView logo;

  public final ProgressBar progressBar;

  public final ImageView ranking;

  public final ImageView rule;

  public final AppCompatButton share;

  /**
   * In the Impl this calls adjustGoldIndex(true) on the model, and startLess calls
   * adjustGoldIndex(false).
   */
  public final ImageButton startAdd;

  public final ImageButton startLess;

  public final TextView tvPunishHint;

  public final TextView winnerName;

  public final TextView winnerNameP1;

  public final TextView winnerNameP2;

  /**
   * Null until setDialog runs. The Impl reads it at click time, so clicks that need the dialog do
   * nothing while it is null.
   */
  protected RalsatraDialog mDialog;

  /**
   * Source of the gold text and target of the add and less buttons in the Impl. The Impl reads it
   * through a CommonGameViewModel variable, so RalsatraViewModel must be assignable to that type.
   */
  protected RalsatraViewModel mModel;

  /**
   * Parameter order must match the order in which ViewRalsatraDialogBindingImpl passes its
   * bindings slots. _localFieldCount is the number of observable fields the base tracks, which the
   * Impl passes as 1 for the gold LiveData.
   */
  protected ViewRalsatraDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View centerPoint, ConstraintLayout clWinner1, ConstraintLayout clWinner2,
      GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2, ImageView endBg3,
      RecyclerView endMemberRecycler, AppCompatButton endOneMore, TextView endTvWinGold,
      TextView endTvWinGoldP1, TextView endTvWinGoldP2, CircleImageView endWinner,
      ImageView endWinnerHeadwear2p, CircleImageView endWinnerP1, CircleImageView endWinnerP2,
      FrameLayout flMem, FrameLayout flWinner, FrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      AppCompatImageView ivRalsatra2v2, AppCompatImageView ivRalsatraFreestyle,
      AppCompatImageView ivRalsatraNormal, ConstraintLayout layoutGold, LinearLayoutCompat llRalsatraOption,
      ImageView logo, ProgressBar progressBar, ImageView ranking, ImageView rule, AppCompatButton share,
      ImageButton startAdd, ImageButton startLess, TextView tvPunishHint, TextView winnerName,
      TextView winnerNameP1, TextView winnerNameP2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.centerPoint = centerPoint;
    this.clWinner1 = clWinner1;
    this.clWinner2 = clWinner2;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endTvWinGoldP1 = endTvWinGoldP1;
    this.endTvWinGoldP2 = endTvWinGoldP2;
    this.endWinner = endWinner;
    this.endWinnerHeadwear2p = endWinnerHeadwear2p;
    this.endWinnerP1 = endWinnerP1;
    this.endWinnerP2 = endWinnerP2;
    this.flMem = flMem;
    this.flWinner = flWinner;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.ivRalsatra2v2 = ivRalsatra2v2;
    this.ivRalsatraFreestyle = ivRalsatraFreestyle;
    this.ivRalsatraNormal = ivRalsatraNormal;
    this.layoutGold = layoutGold;
    this.llRalsatraOption = llRalsatraOption;
    this.logo = logo;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
    this.winnerNameP1 = winnerNameP1;
    this.winnerNameP2 = winnerNameP2;
  }

  public RalsatraDialog getDialog() {
    return mDialog;
  }

  /**
   * Implementations store the value in mDialog and request a rebind; null is accepted.
   */
  public abstract void setDialog(@Nullable RalsatraDialog dialog);

  public RalsatraViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the value in mModel. The next binding pass re-reads the gold LiveData
   * from the new model, or sets the gold text from null when the model is null.
   */
  public abstract void setModel(@Nullable RalsatraViewModel model);

  @NonNull
  public static ViewRalsatraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRalsatraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; inflateInternal returns the concrete binding for this layout,
    // typed as this base class.
    return ViewDataBinding.<ViewRalsatraDialogBinding>inflateInternal(inflater, R.layout.view_ralsatra_dialog, null, false, component);
  }

  @NonNull
  public static ViewRalsatraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component shorthand for the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRalsatraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent to the inflater, so the root gets layout params for parent
    // and is attached to it when asked.
    return ViewDataBinding.<ViewRalsatraDialogBinding>inflateInternal(inflater, R.layout.view_ralsatra_dialog, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from view_ralsatra_dialog. The cast assumes the view came from
   * that layout.
   */
  public static ViewRalsatraDialogBinding bind(@NonNull View view) {
    // Default-component shorthand for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRalsatraDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // component is handed on as the binding's DataBindingComponent, so it should be one or null.
    return (ViewRalsatraDialogBinding)ViewDataBinding.bind(component, view, R.layout.view_ralsatra_dialog);
  }
}
