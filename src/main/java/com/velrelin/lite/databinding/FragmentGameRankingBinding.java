/*
 * Declares the data-binding holder for the first game ranking layout. It exposes a background
 * ImageView, two TextViews, a RatioConstraintLayout and a ViewPager2, and keeps one bindable
 * GameRankingFragment variable. A subclass fills the view fields and implements setFragment. The
 * static inflate and bind helpers all pass R.layout.fragment_game_ranking to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment2.GameRankingFragment;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;

public abstract class FragmentGameRankingBinding extends ViewDataBinding {

  @Bindable
  protected GameRankingFragment mFragment;
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView tabCoin;

  @NonNull
  public final RatioConstraintLayout tabGround;

  @NonNull
  public final TextView tabWin;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, TextView tabCoin, RatioConstraintLayout tabGround, TextView tabWin,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.tabCoin = tabCoin;
    this.tabGround = tabGround;
    this.tabWin = tabWin;
    this.viewpager = viewpager;
  }

  /**
   * Abstract here: storing the value and scheduling a rebind are left to the subclass, and
   * getFragment only reflects what that subclass writes into mFragment.
   */
  public abstract void setFragment(@Nullable GameRankingFragment fragment);

  @Nullable
  public GameRankingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this always builds the binding for R.layout.fragment_game_ranking.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  public static FragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from R.layout.fragment_game_ranking; a binding for
    // any other layout throws ClassCastException.
    return (FragmentGameRankingBinding)bind(component, view, R.layout.fragment_game_ranking);
  }
}
