/*
 * Exposes typed handles to an ImageView, a RecyclerView and a SmartRefreshLayout in the
 * fragment_lite_home_popular_list layout, plus static factories that either inflate that layout or
 * bind a view that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls the ViewDataBinding helpers with the fixed layout resource and casts the result
 * to this type. The fields are set once by a subclass constructor and never change afterwards.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteHomePopularListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the views they found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0, so no observable fields are tracked.
   */
  protected FragmentLiteHomePopularListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIn, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiteHomePopularListBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteHomePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteHomePopularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteHomePopularListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the fixed layout id; the cast assumes that
    // binding is this type.
    return (FragmentLiteHomePopularListBinding)bind(component, view, R.layout.fragment_lite_home_popular_list);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteHomePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return (FragmentLiteHomePopularListBinding)inflateInternal(inflater, R.layout.fragment_lite_home_popular_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteHomePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and attachToRoot forced to false.
    return (FragmentLiteHomePopularListBinding)inflateInternal(inflater, R.layout.fragment_lite_home_popular_list, null, false, component);
  }
}
