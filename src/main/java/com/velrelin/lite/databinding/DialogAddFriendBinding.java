/*
 * Declares the data-binding class for R.layout.dialog_add_friend, holding four of its views as
 * typed fields on top of ViewDataBinding. The class is abstract, so every factory here returns
 * what ViewDataBinding.inflateInternal or ViewDataBinding.bind produces for this layout, cast to
 * this type. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which take an explicit binding component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.velrelin.lite.R;

public abstract class DialogAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText inputView;

  /**
   * The binding component, root and _localFieldCount go straight to ViewDataBinding, and the four
   * views are stored as given.
   */
  protected DialogAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout baseView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton confirm, @NonNull AppCompatEditText inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.inputView = inputView;
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching and LayoutParams are left to inflateInternal; its result is cast, so a binding of
    // another class for this layout would throw ClassCastException.
    return (DialogAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_friend, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogAddFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This calls ViewDataBinding's static bind(Object, View, int), not the overload above, because
    // its argument types and order differ.
    return (DialogAddFriendBinding)bind(bindingComponent, view, R.layout.dialog_add_friend);
  }
}
