/*
 * Declares the data-binding holder for the third game ranking layout, whose one exposed view is a
 * RecyclerView set by a subclass. Each inflate and bind helper hands
 * R.layout.fragment_game_ranking3 to ViewDataBinding. The overloads without a component take
 * DataBindingUtil's default component at call time, so registering a component afterwards does not
 * change bindings already created.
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

public abstract class FragmentGameRanking3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the subclass's number of watched observable fields; recycler is stored
   * once and never reassigned.
   */
  protected FragmentGameRanking3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, like the four-argument form called with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, null, false, component);
  }

  public static FragmentGameRanking3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree came from R.layout.fragment_game_ranking3; a binding for any other
    // layout fails with ClassCastException.
    return (FragmentGameRanking3Binding)bind(component, view, R.layout.fragment_game_ranking3);
  }
}
