/*
 * Exposes typed handles to the fragment_lite_message_list layout: an ImageView, a FrameLayout, a
 * StatusBarHeightView and the nested binding of an included layout. Static factories either
 * inflate that layout or bind an existing view. Each factory without a component argument resolves
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * ViewDataBinding with the fixed layout resource. The fields are assigned once by a subclass
 * constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView follow;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final StatusBarHeightView headView;

  /**
   * Holds a binding object rather than a view, so the included layout's own views are reached
   * through viewNotice's fields.
   */
  @NonNull
  public final LayoutConversationFragmentHeadviewBinding viewNotice;

  /**
   * Subclasses supply the views already cast, and the included layout is supplied already wrapped
   * in its binding.
   */
  protected FragmentLiteMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView follow, FrameLayout fragment, StatusBarHeightView headView,
      LayoutConversationFragmentHeadviewBinding viewNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.fragment = fragment;
    this.headView = headView;
    this.viewNotice = viewNotice;
  }

  @NonNull
  public static FragmentLiteMessageListBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for adding the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id is of this type.
    return (FragmentLiteMessageListBinding)bind(component, view, R.layout.fragment_lite_message_list);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return (FragmentLiteMessageListBinding)inflateInternal(inflater, R.layout.fragment_lite_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return (FragmentLiteMessageListBinding)inflateInternal(inflater, R.layout.fragment_lite_message_list, null, false, component);
  }
}
