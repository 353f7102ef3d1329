/*
 * Typed handle for the activity_common_user_list layout, whose only exposed view is the
 * FrameLayout userListFragment. The inflate overloads and bind pass the layout id to
 * ViewDataBinding, which supplies the concrete subclass. When no component is given, they fill in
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

public abstract class ActivityCommonUserListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userListFragment;

  /**
   * Subclasses pass in the FrameLayout found in the inflated tree; the base constructor first
   * records the component, the root and the observed-field count.
   */
  protected ActivityCommonUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout userListFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userListFragment = userListFragment;
  }

  @NonNull
  public static ActivityCommonUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCommonUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root, but the binding
    // still wraps the layout's own root.
    return ViewDataBinding.<ActivityCommonUserListBinding>inflateInternal(inflater, R.layout.activity_common_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCommonUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place
    // getRoot() into a parent itself.
    return ViewDataBinding.<ActivityCommonUserListBinding>inflateInternal(inflater, R.layout.activity_common_user_list, null, false, component);
  }

  public static ActivityCommonUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_common_user_list tree for the layout id passed here to
    // match, or the cast cannot hold.
    return (ActivityCommonUserListBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_user_list);
  }
}
