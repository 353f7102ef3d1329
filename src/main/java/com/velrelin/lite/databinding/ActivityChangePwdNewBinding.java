/*
 * Declares the view fields of a layout holding three edit fields and a button, plus static methods
 * that inflate it or wrap an existing view. Each of these methods gets the concrete binding from
 * DataBindingUtil, and the fields are fixed once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityChangePwdNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityLogin;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText passwordNew1;

  @NonNull
  public final AppCompatEditText passwordNew2;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Views arrive in parameter order. The three AppCompatEditText parameters share a type, so
   * swapping two of them at the call site compiles yet binds the wrong view.
   */
  protected ActivityChangePwdNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLogin, AppCompatEditText password, AppCompatEditText passwordNew1,
      AppCompatEditText passwordNew2, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLogin = activityLogin;
    this.password = password;
    this.passwordNew1 = passwordNew1;
    this.passwordNew2 = passwordNew2;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; the deprecated overload then inflates with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_pwd_new and returns the binding built by
    // the mapper registered for that layout.
    return ViewDataBinding.<ActivityChangePwdNewBinding>inflateInternal(inflater, R.layout.activity_change_pwd_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityChangePwdNewBinding>inflateInternal(inflater, R.layout.activity_change_pwd_new, null, false, component);
  }

  public static ActivityChangePwdNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityChangePwdNewBinding)bind(component, view, R.layout.activity_change_pwd_new);
  }
}
