/*
 * Typed view holder for the dialog_common layout: the included confirm-button binding, a content
 * FrameLayout and the root RLinearLayout. The short bind and inflate overloads fetch the default
 * binding component and forward to the deprecated overloads. Those call into ViewDataBinding with
 * R.layout.dialog_common, and the data binding runtime then builds the concrete subclass.
 */
package com.velrelin.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import com.ruffian.library.widget.RLinearLayout;

public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * Binding of the included confirm layout; its buttons are reached through this binding rather
   * than as fields of this class.
   */
  public final DialogCommonConfirmBinding dialogConfirm;

  public final FrameLayout dialogContent;

  public final RLinearLayout layout;

  /**
   * _localFieldCount is the number of observed-field slots the base class allocates;
   * DialogCommonBindingImpl passes 1.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCommonConfirmBinding dialogConfirm, FrameLayout dialogContent, RLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.layout = layout;
  }

  /**
   * The view must be the tagged root of dialog_common, or the mapper throws.
   */
  public static DialogCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(View view, Object component) {
    // The cast holds only because R.layout.dialog_common is passed; another id would yield a
    // different binding type.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }

  @Deprecated
  public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogCommonBinding)inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  public static DialogCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding inflate(LayoutInflater inflater, Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy itself.
    return (DialogCommonBinding)inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }
}
