/*
 * Holds typed references to the views of layout view_sud_jackaroo_dialog, together with two
 * binding variables: a PagedListViewModel and a JackarooDialog. The static inflate and bind
 * methods build an instance through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete subclass whose constructor fills every field. The variable setters are
 * abstract, so callers set the model and dialog on that subclass, which stores them in mModel and
 * mDialog and schedules a rebind. The getters only read those fields back.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel3.JackarooDialog;
import app.viewmodel3.PagedListViewModel;

public abstract class ViewSudJackarooDialogBinding extends ViewDataBinding {
  /**
   * A click runs callback 1 in the subclass, which calls leaveGame(true) on the dialog when one is
   * set.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View centerPoint;

  @NonNull
  public final ConstraintLayout clWinner1;

  @NonNull
  public final ConstraintLayout clWinner2;

  /**
   * A click runs callback 8, which calls startCreateGame on the dialog if it is set.
   */
  @NonNull
  public final GameButton create;

  /**
   * A click runs callback 3, which calls leaveGame(false) on the dialog, the counterpart of
   * cancel's leaveGame(true).
   */
  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  /**
   * A click runs callback 9, which passes this clicked view to the dialog's onCreateClick.
   */
  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final TextView endTvWinGoldP1;

  @NonNull
  public final TextView endTvWinGoldP2;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final ImageView endWinnerHeadwear2p;

  @NonNull
  public final CircleImageView endWinnerP1;

  @NonNull
  public final CircleImageView endWinnerP2;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final FrameLayout flWinner;

  @NonNull
  public final FrameLayout frameGold;

  /**
   * Bound both ways: its text shows the model's gold LiveData value, and user edits are written
   * back into that LiveData by an inverse listener.
   */
  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final AppCompatImageView ivDraw;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioGroup modePlayType;

  @NonNull
  public final LinearLayoutCompat modeSelect;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A click runs callback 7, which calls endGame on the dialog.
   */
  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  /**
   * A click runs callback 2, which calls dismissGame on the dialog.
   */
  @NonNull
  public final ImageView rule;

  /**
   * A click runs callback 10, which calls shareGameResult on the dialog.
   */
  @NonNull
  public final AppCompatButton share;

  /**
   * Clicks step the gold choice through model.adjustGoldIndex(true), while startLess calls the
   * same method with false.
   */
  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  /**
   * A click runs callback 4, which calls openTaskReward on the dialog.
   */
  @NonNull
  public final ImageView taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final TextView winnerNameP1;

  @NonNull
  public final TextView winnerNameP2;

  /**
   * Written only by the subclass's setModel, and read by getModel, by the gold bindings and by the
   * two gold buttons' clicks, each of which does nothing while it is null.
   */
  protected PagedListViewModel mModel;

  /**
   * Written by setDialog and read only when a click arrives, so a click while it is null does
   * nothing.
   */
  protected JackarooDialog mDialog;

  /**
   * The subclass supplies each view from its mapped bindings array in this parameter order;
   * swapping two arguments of the same type would still compile but would put the wrong view in a
   * field.
   */
  protected ViewSudJackarooDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View centerPoint, ConstraintLayout clWinner1, ConstraintLayout clWinner2,
      GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2, ImageView endBg3,
      RecyclerView endMemberRecycler, AppCompatButton endOneMore, TextView endTvWinGold,
      TextView endTvWinGoldP1, TextView endTvWinGoldP2, CircleImageView endWinner,
      ImageView endWinnerHeadwear2p, CircleImageView endWinnerP1, CircleImageView endWinnerP2,
      FrameLayout flMem, FrameLayout flWinner, FrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement, AppCompatImageView ivDraw,
      ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType,
      LinearLayoutCompat modeSelect, TextView player, ProgressBar progressBar,
      AppCompatButton ranking, RadioButton rbMode1, RadioButton rbMode2, ImageView rule,
      AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward,
      TextView tvPunishHint, TextView winnerName, TextView winnerNameP1, TextView winnerNameP2) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 1, the slot used for the gold LiveData.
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
    this.ivDraw = ivDraw;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.modePlayType = modePlayType;
    this.modeSelect = modeSelect;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
    this.winnerNameP1 = winnerNameP1;
    this.winnerNameP2 = winnerNameP2;
  }

  public abstract void setModel(@Nullable PagedListViewModel model);

  @Nullable
  public PagedListViewModel getModel() {
    return mModel;
  }

  public abstract void setDialog(@Nullable JackarooDialog dialog);

  @Nullable
  public JackarooDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; attachToRoot has its usual LayoutInflater meaning, adding
   * the inflated root to root when true.
   */
  @NonNull
  public static ViewSudJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates view_sud_jackaroo_dialog and returns the binding for it, so
    // the result is already tied to the new view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_jackaroo_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ViewSudJackarooDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_jackaroo_dialog, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of a view_sud_jackaroo_dialog
   * inflation.
   */
  public static ViewSudJackarooDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudJackarooDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding looked up for the layout id to this type, giving the same fields
    // as inflate.
    return (ViewSudJackarooDialogBinding)bind(component, view, R.layout.view_sud_jackaroo_dialog);
  }
}
