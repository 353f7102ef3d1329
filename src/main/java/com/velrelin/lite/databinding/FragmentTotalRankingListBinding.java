/*
 * Declares the binding type for fragment_total_ranking_list. It holds a frame, a RecyclerView with
 * its background ImageView, and head, the binding of an included header layout. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout, taking the component from
 * DataBindingUtil.getDefaultComponent() when none is given. bind wraps an already inflated root
 * the same way.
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

public abstract class FragmentTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecyclerContent;

  /**
   * head is a whole binding rather than a view, since the header comes from an included layout
   * with its own binding type.
   */
  @NonNull
  public final ViewTotalRankingListHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  protected FragmentTotalRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRecyclerContent, ViewTotalRankingListHeaderBinding head,
      RecyclerView recycler, ImageView recyclerBg) {
    // _localFieldCount sets how many observable fields the base class tracks. The implementation
    // passes 1 so that head can report changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller must add the root view, and its layout
    // parameters come from wherever it is added.
    return ViewDataBinding.<FragmentTotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, null, false, component);
  }

  public static FragmentTotalRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotalRankingListBinding)bind(component, view, R.layout.fragment_total_ranking_list);
  }
}
