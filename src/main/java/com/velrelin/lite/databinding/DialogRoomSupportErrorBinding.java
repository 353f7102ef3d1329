/*
 * Gives typed access to the views of the dialog_room_support_error layout. Its inflate and bind
 * entry points reach ViewDataBinding with that layout id, filling in DataBindingUtil's default
 * component when none is passed. The fields come in matching groups of three: three
 * ConstraintLayouts, three CustomProgressViews and three IsCompleted image views. The rest are
 * text views, tvDesc and the confirm button. The class only holds these references and sets no
 * text, progress or visibility.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

/**
 * The class is abstract, so instances come only from the inflate and bind methods below, which
 * return whatever subclass ViewDataBinding creates for the layout.
 */
public abstract class DialogRoomSupportErrorBinding extends ViewDataBinding {
  @NonNull
  public final RTextView confirm;

  /**
   * There are three image views with names ending in IsCompleted. Nothing in this class changes
   * their state.
   */
  @NonNull
  public final AppCompatImageView ivRoomCostIsCompleted;

  @NonNull
  public final AppCompatImageView ivRoomHotIsCompleted;

  @NonNull
  public final AppCompatImageView ivWealthLevelIsCompleted;

  /**
   * Three ConstraintLayout containers. Nothing in this class ties any of them to a particular
   * progress view.
   */
  @NonNull
  public final ConstraintLayout llRc;

  @NonNull
  public final ConstraintLayout llRh;

  @NonNull
  public final ConstraintLayout llWl;

  /**
   * CustomProgressView comes from the com.lorvofen.liaoba package; the binding only stores the
   * reference.
   */
  @NonNull
  public final CustomProgressView roomCostProgress;

  @NonNull
  public final CustomProgressView roomHotProgress;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvNeedCost;

  @NonNull
  public final AppCompatTextView tvNeedHot;

  @NonNull
  public final AppCompatTextView tvNeedWealthLevel;

  @NonNull
  public final AppCompatTextView tvRoomCost;

  @NonNull
  public final AppCompatTextView tvRoomHot;

  @NonNull
  public final AppCompatTextView tvSelfWealthLevel;

  @NonNull
  public final AppCompatTextView tvWealthLevel;

  @NonNull
  public final CustomProgressView wealthLevelProgress;

  /**
   * Twenty view parameters are assigned in the order given, with wealthLevelProgress last rather
   * than next to the other two progress views. Ten of them are AppCompatTextView, so a caller
   * passing them out of order would compile and wire texts to the wrong fields.
   */
  protected DialogRoomSupportErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView confirm, AppCompatImageView ivRoomCostIsCompleted,
      AppCompatImageView ivRoomHotIsCompleted, AppCompatImageView ivWealthLevelIsCompleted,
      ConstraintLayout llRc, ConstraintLayout llRh, ConstraintLayout llWl,
      CustomProgressView roomCostProgress, CustomProgressView roomHotProgress,
      AppCompatTextView tvCost, AppCompatTextView tvDesc, AppCompatTextView tvHot,
      AppCompatTextView tvNeedCost, AppCompatTextView tvNeedHot,
      AppCompatTextView tvNeedWealthLevel, AppCompatTextView tvRoomCost,
      AppCompatTextView tvRoomHot, AppCompatTextView tvSelfWealthLevel,
      AppCompatTextView tvWealthLevel, CustomProgressView wealthLevelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivRoomCostIsCompleted = ivRoomCostIsCompleted;
    this.ivRoomHotIsCompleted = ivRoomHotIsCompleted;
    this.ivWealthLevelIsCompleted = ivWealthLevelIsCompleted;
    this.llRc = llRc;
    this.llRh = llRh;
    this.llWl = llWl;
    this.roomCostProgress = roomCostProgress;
    this.roomHotProgress = roomHotProgress;
    this.tvCost = tvCost;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvNeedCost = tvNeedCost;
    this.tvNeedHot = tvNeedHot;
    this.tvNeedWealthLevel = tvNeedWealthLevel;
    this.tvRoomCost = tvRoomCost;
    this.tvRoomHot = tvRoomHot;
    this.tvSelfWealthLevel = tvSelfWealthLevel;
    this.tvWealthLevel = tvWealthLevel;
    this.wealthLevelProgress = wealthLevelProgress;
  }

  /**
   * Takes the default component, then calls the four-argument overload. A non-null root with
   * attachToRoot true receives the inflated view.
   */
  @NonNull
  public static DialogRoomSupportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogRoomSupportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomSupportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end in inflateInternal with dialog_room_support_error.
    return ViewDataBinding.<DialogRoomSupportErrorBinding>inflateInternal(inflater, R.layout.dialog_room_support_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomSupportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomSupportErrorBinding>inflateInternal(inflater, R.layout.dialog_room_support_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogRoomSupportErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSupportErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id to this type.
    return (DialogRoomSupportErrorBinding)bind(component, view, R.layout.dialog_room_support_error);
  }
}
