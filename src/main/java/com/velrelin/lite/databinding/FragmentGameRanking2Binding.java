/*
 * Declares the data-binding holder for the second game ranking layout, with a FrameLayout, a
 * material TabLayout and a ViewPager2 as final fields a subclass supplies. Every static helper
 * resolves to ViewDataBinding with R.layout.fragment_game_ranking2. The overloads that take no
 * component read DataBindingUtil's default component each time they run, so every binding made
 * through them shares whatever component is registered.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class FragmentGameRanking2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes its observable-field count through to ViewDataBinding unchanged; the view
   * arguments become the public fields.
   */
  protected FragmentGameRanking2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTab, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the current default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method always creates the binding for
    // R.layout.fragment_game_ranking2.
    return ViewDataBinding.<FragmentGameRanking2Binding>inflateInternal(inflater, R.layout.fragment_game_ranking2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRanking2Binding>inflateInternal(inflater, R.layout.fragment_game_ranking2, null, false, component);
  }

  public static FragmentGameRanking2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_game_ranking2. A binding
    // for another layout makes it throw ClassCastException.
    return (FragmentGameRanking2Binding)bind(component, view, R.layout.fragment_game_ranking2);
  }
}
