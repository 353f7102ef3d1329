/*
 * Declares the binding type for fragment_total_ranking_list_cp. It holds the included header, a
 * frame, a RecyclerView and its background image, plus viewBottom, the binding of an included
 * ranking item. Its inflate overloads all end in ViewDataBinding.inflateInternal with this layout,
 * and the shorter ones supply DataBindingUtil.getDefaultComponent(). bind wraps an existing root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class FragmentTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecyclerContent;

  @NonNull
  public final ViewTotalRankingListCpHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  /**
   * viewBottom is a nested binding, so its own views are reached through its fields rather than
   * from this class.
   */
  @NonNull
  public final ItemTotalRankingListCpBinding viewBottom;

  protected FragmentTotalRankingListCpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRecyclerContent, ViewTotalRankingListCpHeaderBinding head,
      RecyclerView recycler, ImageView recyclerBg, ItemTotalRankingListCpBinding viewBottom) {
    // head and viewBottom are stored as given. The base constructor only receives the root and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, null, false, component);
  }

  public static FragmentTotalRankingListCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_total_ranking_list_cp.
    return (FragmentTotalRankingListCpBinding)bind(component, view, R.layout.fragment_total_ranking_list_cp);
  }
}
