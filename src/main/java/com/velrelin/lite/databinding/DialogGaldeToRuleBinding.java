/*
 * Exposes the six named views of the dialog_room_pk_rule layout as final fields. Its inflate and
 * bind entry points all end in ViewDataBinding calls with that layout id, and overloads without a
 * component fill in DataBindingUtil's default one. DialogGaldeToRuleBindingImpl finds the views
 * and passes them to the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

/**
 * content is the layout's root view itself (slot 0 in the Impl). The other fields are views found
 * inside that root.
 */
public abstract class DialogGaldeToRuleBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout content;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivPkTitleBg;

  @NonNull
  public final AppCompatImageView mIvHeadBg;

  @NonNull
  public final TextView mTvPkTitle;

  /**
   * Parameter order must match the Impl's super call. Three parameters share AppCompatImageView,
   * so swapping them would compile and silently misassign the views.
   */
  protected DialogGaldeToRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, FrameLayout flContainer, AppCompatImageView imageBack,
      AppCompatImageView ivPkTitleBg, AppCompatImageView mIvHeadBg, TextView mTvPkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flContainer = flContainer;
    this.imageBack = imageBack;
    this.ivPkTitleBg = ivPkTitleBg;
    this.mIvHeadBg = mIvHeadBg;
    this.mTvPkTitle = mTvPkTitle;
  }

  /**
   * Forwards with the default component. root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument one, and both pass the
    // dialog_room_pk_rule id.
    return ViewDataBinding.<DialogGaldeToRuleBinding>inflateInternal(inflater, R.layout.dialog_room_pk_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGaldeToRuleBinding>inflateInternal(inflater, R.layout.dialog_room_pk_rule, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogGaldeToRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id.
    return (DialogGaldeToRuleBinding)bind(component, view, R.layout.dialog_room_pk_rule);
  }
}
