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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.mimerex.MimerexGameDialog;
import app.mimerex.MimerexModel;

/**
 * Holds every view with an id in view_sud_mimerex_dialog, plus the two bound variables. Storing the
 * variables, rebinding and click dispatch happen in ViewSudMimerexDialogBindingImpl.
 */
public abstract class ViewSudMimerexDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View centerPoint;

  @NonNull
  public final ConstraintLayout clWinner1;

  @NonNull
  public final ConstraintLayout clWinner2;

  @NonNull
  public final GameButton create;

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

  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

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
   * This is the target of every click callback except the two gold buttons. It is read at click
   * time, so while it is null those clicks do nothing.
   */
  @Bindable
  protected MimerexGameDialog mDialog;

  /**
   * This supplies the gold text, which stays in sync both ways. The gold buttons call it at click
   * time. While it is null, gold is not observed and edits to gold go nowhere.
   */
  @Bindable
  protected MimerexModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must stay in this order, because the subclass passes them positionally from its bindings
   * array.
   */
  protected ViewSudMimerexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View centerPoint, ConstraintLayout clWinner1,
      ConstraintLayout clWinner2, GameButton create, ImageView dismiss, ImageView endBg1,
      ImageView endBg2, ImageView endBg3, RecyclerView endMemberRecycler,
      AppCompatButton endOneMore, TextView endTvWinGold, TextView endTvWinGoldP1,
      TextView endTvWinGoldP2, CircleImageView endWinner, ImageView endWinnerHeadwear2p,
      CircleImageView endWinnerP1, CircleImageView endWinnerP2, FrameLayout flMem,
      FrameLayout flWinner, FrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      AppCompatImageView ivDraw, ConstraintLayout layoutGold, ImageView logo,
      RadioGroup modePlayType, LinearLayoutCompat modeSelect, TextView player,
      ProgressBar progressBar, AppCompatButton ranking, RadioButton rbMode1,
      RadioButton rbMode2, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName,
      TextView winnerNameP1, TextView winnerNameP2) {
    // The super constructor has to come first in Java. The view fields are final, so they are
    // assigned once here and never change on a rebind.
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

  /**
   * Inflate a view hierarchy from the specified,
   * {@link LayoutInflater LayoutInflater}.
   * @param inflater - The {@link LayoutInflater}
   *                 used to inflate view hierarchy
   */
  @NonNull
  public static ViewSudMimerexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The root is inflated with no parent, so it comes back
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a view hierarchy from the specified,
   * {@link LayoutInflater LayoutInflater}.
   * @param inflater - The {@link LayoutInflater}
   *                 used to inflate view hierarchy
   * @param bindingComponent - Defines which data binding classes inflation should be affected by
   */
  @NonNull
  @Deprecated
  public static ViewSudMimerexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root's layout_* attributes have no parent
    // to resolve against until it is added somewhere.
    return ViewDataBinding.<ViewSudMimerexDialogBinding>inflateInternal(inflater, R.layout.view_sud_mimerex_dialog, null, false, bindingComponent);
  }

  /**
   * Inflate a view hierarchy from the specified,
   * {@link LayoutInflater LayoutInflater} and parent.
   * @param inflater - The {@link LayoutInflater}
   *                 used to inflate view hierarchy
   * @param parent   - The parent that view hierarchy
   *                 is inflated into
   * @param attachToParent - Whether the inflated hierarchy
   *                       should be attached to the parent
   */
  @NonNull
  public static ViewSudMimerexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only supplies layout params. The caller still
    // attaches the returned root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a view hierarchy from the specified,
   * {@link LayoutInflater LayoutInflater} and parent.
   * @param inflater - The {@link LayoutInflater}
   *                 used to inflate view hierarchy
   * @param parent   - The parent that view hierarchy
   *                 is inflated into
   * @param attachToParent - Whether the inflated hierarchy
   *                       should be attached to the parent
   * @param bindingComponent - Defines which data binding classes inflation should be affected by
   */
  @NonNull
  @Deprecated
  public static ViewSudMimerexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate path uses the same layout id, so all overloads return the same binding type.
    return ViewDataBinding.<ViewSudMimerexDialogBinding>inflateInternal(inflater, R.layout.view_sud_mimerex_dialog, parent, attachToParent, bindingComponent);
  }

  /**
   * Only for a root already inflated from view_sud_mimerex_dialog. The cast in the overload below
   * relies on that layout.
   */
  public static ViewSudMimerexDialogBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root - Root of the original layout's view hierarchy
   * @param bindingComponent - Defines which data binding classes inflation should be affected by
   */
  @Deprecated
  public static ViewSudMimerexDialogBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only when the root's layout is view_sud_mimerex_dialog.
    return (ViewSudMimerexDialogBinding)bind(bindingComponent, root, R.layout.view_sud_mimerex_dialog);
  }

  /**
   * Implementations store the value into mDialog so that getDialog returns it, and they schedule a
   * rebind.
   */
  public abstract void setDialog(@Nullable MimerexGameDialog dialog);

  @Nullable
  public MimerexGameDialog getDialog() {
    return mDialog;
  }

  /**
   * Implementations store the value into mModel so that getModel returns it, and they schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable MimerexModel model);

  @Nullable
  public MimerexModel getModel() {
    return mModel;
  }
}
