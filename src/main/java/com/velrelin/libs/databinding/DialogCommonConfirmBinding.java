/*
 * Typed view holder for dialog_common_confirm, exposing three RTextView buttons: cancel, confirm
 * and confirm2. The short overloads supply the default binding component and forward to the
 * deprecated ones. Those pass R.layout.dialog_common_confirm to ViewDataBinding's bind or
 * inflateInternal, and the concrete DialogCommonConfirmBindingImpl is built from an array of root
 * views.
 */
package com.velrelin.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import com.ruffian.library.widget.RTextView;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  public final RTextView cancel;

  public final RTextView confirm;

  public final RTextView confirm2;

  /**
   * Stores the three button references as given; DialogCommonConfirmBindingImpl passes 0
   * observed-field slots.
   */
  protected DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView cancel, RTextView confirm, RTextView confirm2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirm2 = confirm2;
  }

  /**
   * The view must be this layout's root and carry its layout tag; the mapper throws if the tag is
   * missing or wrong.
   */
  public static DialogCommonConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(View view, Object component) {
    // The cast holds only because R.layout.dialog_common_confirm is passed; another id would
    // yield a different binding type.
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }

  @Deprecated
  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogCommonConfirmBinding)inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent, so no container layout params are applied and the result is not
    // attached.
    return (DialogCommonConfirmBinding)inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }
}
