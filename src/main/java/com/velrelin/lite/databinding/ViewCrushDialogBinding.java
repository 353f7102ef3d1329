/*
 * Declares the typed handle to the crush dialog layout. It holds final references to that layout's
 * views and two bindable variables, a CrushModel and a CrushDialog, which are read back through
 * plain getters. Callers get an instance from an inflate overload or from bind. Each of these
 * passes on to a four-argument form that names R.layout.view_crush_dialog and the default binding
 * component unless one is given. setModel and setDialog are left abstract; the concrete binding
 * stores the value, marks it dirty and requests a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import miritro.CrushDialog;
import miritro.CrushModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the setters and rebind hooks can live in the concrete binding. The view fields
 * are filled once in the constructor and never reassigned.
 */
public abstract class ViewCrushDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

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
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final FrameLayout frameGold;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ranking;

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

  /**
   * Null until setModel is called. The click handlers and the gold text binding check it for null
   * before use, so a missing model only skips their work.
   */
  @Bindable
  protected CrushModel mModel;

  /**
   * Most click callbacks use this. It is read at click time, not at bind time, so a newly set
   * dialog takes effect on the next click without re-attaching listeners.
   */
  @Bindable
  protected CrushDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * binding passes 1, for the model's gold text.
   */
  protected ViewCrushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, TextView player, ProgressBar progressBar,
      AppCompatButton ranking, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  public abstract void setModel(@Nullable CrushModel model);

  @Nullable
  public CrushModel getModel() {
    return mModel;
  }

  public abstract void setDialog(@Nullable CrushDialog dialog);

  @Nullable
  public CrushDialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * view itself.
   */
  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_crush_dialog and returns its binding. The cast throws
    // ClassCastException if that binding is not this type.
    return (ViewCrushDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_crush_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attaching, so the root gets no container layout
    // parameters.
    return (ViewCrushDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_crush_dialog, null, false, component);
  }

  /**
   * view must be the root of an inflated view_crush_dialog.
   */
  public static ViewCrushDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrushDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCrushDialogBinding)bind(component, view, R.layout.view_crush_dialog);
  }
}
