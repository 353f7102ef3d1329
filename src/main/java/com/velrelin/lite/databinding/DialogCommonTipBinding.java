/*
 * Abstract data-binding handle for the common tip dialog layout, holding its root LinearLayout, a
 * content FrameLayout and three buttons. The inflate and bind overloads all reach inflateInternal
 * or the base bind with this layout's resource id. The shorter overloads fill in DataBindingUtil's
 * default component, and the library returns the concrete subclass that has filled the fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirmCenter;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Called only from a subclass once the views are found. baseView is also the layout's root, and
   * contentView exposes a FrameLayout from inside it.
   */
  protected DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseView, AppCompatButton cancel, AppCompatButton confirm,
      AppCompatButton confirmCenter, FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmCenter = confirmCenter;
    this.contentView = contentView;
  }

  /**
   * root supplies layout params; the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, R.layout.dialog_common_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, R.layout.dialog_common_tip, null, false, component);
  }

  public static DialogCommonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the library mapping this layout id to a subclass of this type.
   */
  @Deprecated
  public static DialogCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonTipBinding)bind(component, view, R.layout.dialog_common_tip);
  }
}
