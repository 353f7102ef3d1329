/*
 * Gives typed access to the views of R.layout.activity_account_del_condition: two CommonButton
 * fields and seven TextView fields, each set once by the protected constructor that
 * ActivityAccountDelConditionBindingImpl calls. Static inflate overloads build the layout under an
 * optional parent, and bind wraps a view that is already inflated. Every overload without a
 * binding component passes DataBindingUtil's default one, so all paths reach inflateInternal or
 * the generic bind with this layout id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class ActivityAccountDelConditionBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final TextView textCondition1;

  @NonNull
  public final TextView textCondition2;

  @NonNull
  public final TextView textCondition3;

  @NonNull
  public final TextView textCondition4;

  @NonNull
  public final TextView textCondition5;

  @NonNull
  public final TextView textCondition6;

  @NonNull
  public final TextView textConditionContent;

  /**
   * The parameter order is fixed: the two buttons, then textCondition1 to 6, then
   * textConditionContent last. Views are matched by position alone, so passing same-typed
   * TextViews in the wrong order would compile but fill the wrong fields.
   */
  protected ActivityAccountDelConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCancel, CommonButton btnNext, TextView textCondition1,
      TextView textCondition2, TextView textCondition3, TextView textCondition4,
      TextView textCondition5, TextView textCondition6, TextView textConditionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.textCondition1 = textCondition1;
    this.textCondition2 = textCondition2;
    this.textCondition3 = textCondition3;
    this.textCondition4 = textCondition4;
    this.textCondition5 = textCondition5;
    this.textCondition6 = textCondition6;
    this.textConditionContent = textConditionContent;
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both parented overloads end here with the activity_account_del_condition layout id.
    return ViewDataBinding.<ActivityAccountDelConditionBinding>inflateInternal(inflater, R.layout.activity_account_del_condition, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root's parent-dependent layout attributes are dropped and
    // the view is left unattached.
    return ViewDataBinding.<ActivityAccountDelConditionBinding>inflateInternal(inflater, R.layout.activity_account_del_condition, null, false, bindingComponent);
  }

  public static ActivityAccountDelConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDelConditionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds with this layout id; the cast relies on the view coming from
    // activity_account_del_condition.
    return (ActivityAccountDelConditionBinding)bind(bindingComponent, view, R.layout.activity_account_del_condition);
  }
}
