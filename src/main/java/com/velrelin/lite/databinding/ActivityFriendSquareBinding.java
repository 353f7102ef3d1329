/*
 * Abstract data binding for the friend square layout, exposing frame, headView, textTitle, toolbar
 * and unread. The inflate and bind overloads all resolve to ViewDataBinding helpers given
 * R.layout.activity_friend_square. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is passed. A concrete subclass supplies the mapped views to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.UnreadView;
import com.velrelin.lite.R;

@SuppressWarnings("all")
public abstract class ActivityFriendSquareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final StatusBarHeightView headView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UnreadView unread;

  /**
   * Keeps the views passed in by the subclass. They are final, so they stay fixed for the life of
   * the binding.
   */
  protected ActivityFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, StatusBarHeightView headView, TextView textTitle, Toolbar toolbar,
      UnreadView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.headView = headView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.unread = unread;
  }

  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at call time and delegates to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root.
    return ViewDataBinding.<ActivityFriendSquareBinding>inflateInternal(inflater, R.layout.activity_friend_square, null, false, component);
  }

  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal adds the root to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityFriendSquareBinding>inflateInternal(inflater, R.layout.activity_friend_square, parent, attachToParent, component);
  }

  public static ActivityFriendSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, so the view must be the root of an
    // activity_friend_square layout.
    return (ActivityFriendSquareBinding)bind(component, view, R.layout.activity_friend_square);
  }
}
