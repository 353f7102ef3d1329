/*
 * Exposes the recycler and refreshLayout views of the fragment_room_pk_playing_list layout, with
 * static factories that inflate that layout or bind an existing view. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding's inflateInternal or bind with the layout id.
 * FragmentGaldeToPlayingListBindingImpl fills both fields through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGaldeToPlayingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentGaldeToPlayingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGaldeToPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGaldeToPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGaldeToPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGaldeToPlayingListBinding>inflateInternal(inflater, R.layout.fragment_room_pk_playing_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGaldeToPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentGaldeToPlayingListBinding>inflateInternal(inflater, R.layout.fragment_room_pk_playing_list, null, false, component);
  }

  public static FragmentGaldeToPlayingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGaldeToPlayingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_room_pk_playing_list.
    return (FragmentGaldeToPlayingListBinding)bind(component, view, R.layout.fragment_room_pk_playing_list);
  }
}
