/*
 * Typed handle for the activity_common_view layout, whose only exposed view is the FrameLayout
 * fragment. The static inflate overloads and bind pass the layout id to ViewDataBinding, which
 * supplies the concrete subclass. When no component is supplied, they fall back to
 * DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * Subclasses pass in the FrameLayout taken from the inflated tree, after the base constructor
   * records the component, the root and the observed-field count.
   */
  protected ActivityCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root, but the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityCommonViewBinding>inflateInternal(inflater, R.layout.activity_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is left unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityCommonViewBinding>inflateInternal(inflater, R.layout.activity_common_view, null, false, component);
  }

  public static ActivityCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_common_view tree for the layout id given here to
    // produce this binding type.
    return (ActivityCommonViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_view);
  }
}
