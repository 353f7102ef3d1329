/*
 * Declares the data-binding holder for activity_chose_login: eleven fields, one of them the nested
 * binding of an included login_protocol layout, plus static factories. The plain inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or three-argument bind with this layout id and cast the
 * result. ActivityChoseLoginBindingImpl fills the fields from its mapped view array.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityChoseLoginBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes slot 0 of the bindings array here.
   */
  @NonNull
  public final RelativeLayout activityChoseLogin;

  @NonNull
  public final ImageView errorLoad;

  @NonNull
  public final AppCompatButton facebookLogin;

  @NonNull
  public final AppCompatButton googleLogin;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * A binding for the included login_protocol layout rather than a View. The subclass forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LoginProtocolBinding loginProtocol;

  /**
   * The container view in slot 1, which the subclass declares as holding the included
   * login_protocol layout.
   */
  @NonNull
  public final LinearLayout loginRule;

  @NonNull
  public final ImageView mailLogin;

  @NonNull
  public final ImageView mobileLogin;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout videoPlayContainer;

  /**
   * Parameters follow field order, which differs from slot order in the mapped array;
   * ActivityChoseLoginBindingImpl casts each slot to match.
   */
  protected ActivityChoseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityChoseLogin, ImageView errorLoad, AppCompatButton facebookLogin,
      AppCompatButton googleLogin, LinearLayout llLogin, LoginProtocolBinding loginProtocol,
      LinearLayout loginRule, ImageView mailLogin, ImageView mobileLogin, ImageView start,
      RelativeLayout videoPlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChoseLogin = activityChoseLogin;
    this.errorLoad = errorLoad;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llLogin = llLogin;
    this.loginProtocol = loginProtocol;
    this.loginRule = loginRule;
    this.mailLogin = mailLogin;
    this.mobileLogin = mobileLogin;
    this.start = start;
    this.videoPlayContainer = videoPlayContainer;
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated two-argument form, which uses a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the binding created for this layout id must be an
    // ActivityChoseLoginBinding.
    return (ActivityChoseLoginBinding)inflateInternal(inflater, R.layout.activity_chose_login, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityChoseLoginBinding)inflateInternal(inflater, R.layout.activity_chose_login, null, false, bindingComponent);
  }

  /**
   * May return null, as annotated; check before use.
   */
  @Nullable
  public static ActivityChoseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityChoseLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChoseLoginBinding)bind(bindingComponent, view, R.layout.activity_chose_login);
  }
}
