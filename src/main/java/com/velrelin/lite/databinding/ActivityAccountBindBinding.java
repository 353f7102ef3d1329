/*
 * Gives typed access to the views of R.layout.activity_account_bind through five TextLay fields,
 * each set once by the protected constructor that ActivityAccountBindBindingImpl calls. Static
 * inflate overloads create the layout, optionally under a parent, and bind attaches to a view that
 * is already inflated. Overloads without a binding component use DataBindingUtil's default one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final TextLay delAccount;

  @NonNull
  public final TextLay faceBook;

  @NonNull
  public final TextLay google;

  @NonNull
  public final TextLay mail;

  @NonNull
  public final TextLay mobile;

  /**
   * Fields are only assigned, never checked; callers must pass the views in the order delAccount,
   * faceBook, google, mail, mobile, because all five share one type and a swap would still
   * compile.
   */
  protected ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay delAccount, TextLay faceBook, TextLay google, TextLay mail, TextLay mobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAccount = delAccount;
    this.faceBook = faceBook;
    this.google = google;
    this.mail = mail;
    this.mobile = mobile;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument overload routes here with the default component, so every parented
    // inflate uses the activity_account_bind layout id.
    return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the returned root stands alone, and its layout attributes that need
    // a parent are not applied.
    return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, null, false, bindingComponent);
  }

  public static ActivityAccountBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBindBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from activity_account_bind, since the lookup is keyed on
    // that layout id.
    return (ActivityAccountBindBinding)bind(bindingComponent, view, R.layout.activity_account_bind);
  }
}
