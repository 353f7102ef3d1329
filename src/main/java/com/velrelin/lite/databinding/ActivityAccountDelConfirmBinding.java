/*
 * Gives typed access to the views of R.layout.activity_account_del_confirm through eleven final
 * fields: three CommonButton, a CheckBox, a ConstraintLayout Group, a plain View, a
 * NestedScrollView and four TextView. Each field is assigned once by the protected constructor.
 * Static inflate overloads build the layout with or without a parent, and bind wraps a view that
 * is already inflated. Overloads without a binding component pass DataBindingUtil's default one,
 * so every path ends in inflateInternal or the generic bind with this layout id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class ActivityAccountDelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnDel;

  @NonNull
  public final CommonButton btnLogout;

  @NonNull
  public final CheckBox checkRead;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group group;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textDelSuccess;

  @NonNull
  public final TextView textDelSuccessDesc;

  @NonNull
  public final TextView textDelSuccessTitle;

  /**
   * Views are matched by position, so the caller must follow this exact order; swapping two of the
   * TextView or CommonButton arguments would still compile but bind the wrong view.
   */
  protected ActivityAccountDelConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCancel, CommonButton btnDel, CommonButton btnLogout,
      CheckBox checkRead, Group group, View line, NestedScrollView scrollView,
      TextView textConfirmation, TextView textDelSuccess, TextView textDelSuccessDesc,
      TextView textDelSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnLogout = btnLogout;
    this.checkRead = checkRead;
    this.group = group;
    this.line = line;
    this.scrollView = scrollView;
    this.textConfirmation = textConfirmation;
    this.textDelSuccess = textDelSuccess;
    this.textDelSuccessDesc = textDelSuccessDesc;
    this.textDelSuccessTitle = textDelSuccessTitle;
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both parented overloads end here with the activity_account_del_confirm layout id.
    return ViewDataBinding.<ActivityAccountDelConfirmBinding>inflateInternal(inflater, R.layout.activity_account_del_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view unattached and drop its parent-dependent layout
    // attributes.
    return ViewDataBinding.<ActivityAccountDelConfirmBinding>inflateInternal(inflater, R.layout.activity_account_del_confirm, null, false, bindingComponent);
  }

  public static ActivityAccountDelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDelConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds with this layout id; the cast relies on the view coming from
    // activity_account_del_confirm.
    return (ActivityAccountDelConfirmBinding)bind(bindingComponent, view, R.layout.activity_account_del_confirm);
  }
}
