/*
 * Typed view holder for dialog_content with one FrameLayout, content. The short bind and inflate
 * overloads look up the default binding component and forward to the deprecated variants. Those
 * hand R.layout.dialog_content to ViewDataBinding, so the concrete DialogContentBindingImpl is
 * created.
 */
package com.velrelin.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogContentBinding extends ViewDataBinding {
  public final FrameLayout content;

  /**
   * Stores the single FrameLayout as given; DialogContentBindingImpl passes 0 observed-field
   * slots.
   */
  protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public static DialogContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  public static DialogContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentBinding bind(View view, Object component) {
    // The cast holds only because R.layout.dialog_content is passed; another id would yield a
    // different binding type.
    return (DialogContentBinding)bind(component, view, R.layout.dialog_content);
  }

  @Deprecated
  public static DialogContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogContentBinding)inflateInternal(inflater, R.layout.dialog_content, root, attachToRoot, component);
  }

  public static DialogContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false: the returned root is detached and has no parent layout
    // params.
    return (DialogContentBinding)inflateInternal(inflater, R.layout.dialog_content, null, false, component);
  }
}
