/*
 * Holds typed references to the four views of the fragment_home_game_rank_time_sort layout: two
 * background images, a TabLayout and a ViewPager2. Static factories either inflate that layout or
 * wrap a view already inflated from it. Overloads without a component argument forward to ones
 * using DataBindingUtil's default component, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. FragmentHomeGameRankTimeSortBindingImpl calls the protected constructor
 * with each view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class FragmentHomeGameRankTimeSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBgTop;

  /**
   * Only the view references are held here; the layout itself does not join tabLayout and
   * viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * imgBg and imgBgTop are both AppCompatImageView, so swapping them in the call still compiles.
   * The subclass passes them from slots 1 and 2.
   */
  protected FragmentHomeGameRankTimeSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBg, AppCompatImageView imgBgTop,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBgTop = imgBgTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeGameRankTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGameRankTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGameRankTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeGameRankTimeSortBinding>inflateInternal(inflater, R.layout.fragment_home_game_rank_time_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGameRankTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGameRankTimeSortBinding>inflateInternal(inflater, R.layout.fragment_home_game_rank_time_sort, null, false, component);
  }

  /**
   * Wraps an existing view. The two-argument form casts, assuming the view came from this layout.
   */
  public static FragmentHomeGameRankTimeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGameRankTimeSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeGameRankTimeSortBinding)bind(component, view, R.layout.fragment_home_game_rank_time_sort);
  }
}
