/*
 * Exposes typed references to the views of the view_sud_ludo_dialog layout, plus two bindable
 * variables, a SudLudoDialog and a SudLudoModel, that the concrete subclass reads when it binds
 * and when views are clicked. Callers get an instance from the static inflate or bind factories,
 * which all end in ViewDataBinding with this layout id. The subclass passes every view to the
 * protected constructor, which stores each one in a public final field. The two variables change
 * only through the abstract setters, so the subclass can mark them dirty; the getters just return
 * the last value stored.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ludo.dialog.SudLudoDialog;
import ludo.SudLudoModel;

public abstract class ViewSudLudoDialogBinding extends ViewDataBinding {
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
  public final RadioGroup modePlayType;

  @NonNull
  public final RadioGroup modePlayerNum;

  @NonNull
  public final LinearLayoutCompat modeSelect;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final CheckBox rbMagic;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  @NonNull
  public final RadioButton rbPlayerNum1;

  @NonNull
  public final RadioButton rbPlayerNum2;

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
   * Last dialog passed to setDialog, null until then; the subclass checks it for null on every
   * click before forwarding to it.
   */
  @Bindable
  protected SudLudoDialog mDialog;

  /**
   * Last model passed to setModel, or null; the subclass reads its goldText LiveData from here
   * when it rebinds and when the gold text is edited.
   */
  @Bindable
  protected SudLudoModel mModel;

  /**
   * Stores each view in its field purely by position. Several neighbours share a type, such as
   * endBg1 to endBg3 or the four RadioButtons, so a swapped argument still compiles but wires the
   * wrong view. The local field count goes to ViewDataBinding unchanged.
   */
  protected ViewSudLudoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType,
      RadioGroup modePlayerNum, LinearLayoutCompat modeSelect, TextView player,
      ProgressBar progressBar, AppCompatButton ranking, CheckBox rbMagic, RadioButton rbMode1,
      RadioButton rbMode2, RadioButton rbPlayerNum1, RadioButton rbPlayerNum2, ImageView rule,
      AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward,
      TextView tvPunishHint, TextView winnerName) {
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
    this.modePlayType = modePlayType;
    this.modePlayerNum = modePlayerNum;
    this.modeSelect = modeSelect;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rbMagic = rbMagic;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rbPlayerNum1 = rbPlayerNum1;
    this.rbPlayerNum2 = rbPlayerNum2;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind after storing the
   * value; writing mDialog directly would skip both.
   */
  public abstract void setDialog(@Nullable SudLudoDialog dialog);

  @Nullable
  public SudLudoDialog getDialog() {
    // Returns whatever setDialog stored last, which may be null.
    return mDialog;
  }

  /**
   * Same contract as setDialog; in the implementation a new model also makes the next rebind
   * re-read the gold text.
   */
  public abstract void setModel(@Nullable SudLudoModel model);

  @Nullable
  public SudLudoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSudLudoDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends here or in bind with the fixed layout id, so whatever component is
    // passed, the result is always a binding for view_sud_ludo_dialog.
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the result is cast to this type.
    return (ViewSudLudoDialogBinding)bind(component, view, R.layout.view_sud_ludo_dialog);
  }
}
