/*
 * A data-binding class for the uno dialog layout. It holds twenty-six view references plus two
 * bindable variables, a UnoDialog and a StyleConfig. Creating instances and finding views are
 * delegated to ViewDataBinding: inflate calls inflateInternal with R.layout.view_uno_dialog, and
 * bind calls ViewDataBinding's static bind for the same layout, both resulting in a subclass
 * instance. The variable setters are abstract, so a concrete subclass decides how new values are
 * stored and applied, while the getters read the protected fields. Overloads without a component
 * argument use DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

import style.StyleConfig;
import style.UnoDialog;

/**
 * Abstract, so instances are only obtained through inflate or bind, which return a concrete
 * subclass cast to this type.
 */
public abstract class ViewUnoDialogBinding extends ViewDataBinding {
  @Bindable
  protected UnoDialog mDialog;

  /**
   * The style variable, read by getModel; like mDialog, it is null until something assigns it.
   */
  @Bindable
  protected StyleConfig mModel;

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
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the count sizes the
   * per-field observer tracking. The view references arrive already resolved and are stored
   * without checks.
   */
  protected ViewUnoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView cancel, @NonNull GameButton create, @NonNull ImageView dismiss,
      @NonNull ImageView endBg1, @NonNull ImageView endBg2, @NonNull ImageView endBg3,
      @NonNull RecyclerView endMemberRecycler, @NonNull AppCompatButton endOneMore,
      @NonNull TextView endTvWinGold, @NonNull CircleImageView endWinner, @NonNull FrameLayout flMem,
      @NonNull FrameLayout frameGold, @NonNull TextView gold,
      @NonNull ConstraintLayout groupGameCreate, @NonNull ConstraintLayout groupGameSettlement,
      @NonNull ConstraintLayout layoutGold, @NonNull ImageView logo, @NonNull TextView player,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton ranking, @NonNull ImageView rule,
      @NonNull AppCompatButton share, @NonNull ImageButton startAdd,
      @NonNull ImageButton startLess, @NonNull TextView tvPunishHint,
      @NonNull TextView winnerName) {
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
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Left abstract, so the subclass decides how a new dialog value is stored and pushed to the
   * views. null is an accepted value.
   */
  public abstract void setDialog(@Nullable UnoDialog dialog);

  @Nullable
  public UnoDialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract like setDialog. getModel returns only what has been stored in mModel.
   */
  public abstract void setModel(@Nullable StyleConfig model);

  @Nullable
  public StyleConfig getModel() {
    return mModel;
  }

  /**
   * Non-deprecated entry point. It forwards to the four-argument overload with
   * DataBindingUtil.getDefaultComponent(), so both give the same result when that component is
   * passed.
   */
  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it. When attachToRoot is true, the new root is added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_uno_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null parent and false for attach, so the
    // root's layout_* attributes are not resolved against any container.
    return ViewDataBinding.<ViewUnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, null, false, component);
  }

  @NonNull
  public static ViewUnoDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for R.layout.view_uno_dialog and
    // creates it over this view. The result is cast to this type, so the view must come from that
    // layout.
    return (ViewUnoDialogBinding)bind(component, view, R.layout.view_uno_dialog);
  }
}
