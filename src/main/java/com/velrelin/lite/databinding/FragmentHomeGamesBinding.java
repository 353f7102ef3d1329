/*
 * Holds typed references to the views of the fragment_home_games layout: three RatioFrameLayout
 * tiles, two images, three radio buttons with a RadioGroup, two RecyclerViews, a
 * SmartRefreshLayout and a FrameLayout. Static factories either inflate the layout or wrap an
 * already inflated view. Overloads without a component argument forward to ones that pass
 * DataBindingUtil's default component, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home_games. The constructor is protected, so a
 * subclass supplies every view, and each field is final and set once.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RatioFrameLayout gameMatch;

  @NonNull
  public final RatioFrameLayout gameRanking;

  @NonNull
  public final ImageView imgMagicLudoClassic;

  @NonNull
  public final ImageView imgMagicLudoQuick;

  @NonNull
  public final RadioButton rbGaming;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbWaiting;

  /**
   * recyclerH5Game and recyclerPartyGame are separate lists of the same type. Code that fills them
   * must use the matching field.
   */
  @NonNull
  public final RecyclerView recyclerH5Game;

  @NonNull
  public final RecyclerView recyclerPartyGame;

  /**
   * A SmartRefreshLayout from the smartrefresh library, exposed so the fragment can drive refresh
   * on its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rbGaming, rbHot and rbWaiting are held as their own fields, separate from this group
   * reference.
   */
  @NonNull
  public final RadioGroup rgGameType;

  @NonNull
  public final RatioFrameLayout task;

  /**
   * Many parameters share a type: gameMatch, gameRanking and task; rbGaming, rbHot and rbWaiting;
   * and the two RecyclerViews. A caller that reorders them still compiles but stores views under
   * the wrong names.
   */
  protected FragmentHomeGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RatioFrameLayout gameMatch, RatioFrameLayout gameRanking,
      ImageView imgMagicLudoClassic, ImageView imgMagicLudoQuick, RadioButton rbGaming,
      RadioButton rbHot, RadioButton rbWaiting, RecyclerView recyclerH5Game,
      RecyclerView recyclerPartyGame, SmartRefreshLayout refreshLayout, RadioGroup rgGameType,
      RatioFrameLayout task) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.gameMatch = gameMatch;
    this.gameRanking = gameRanking;
    this.imgMagicLudoClassic = imgMagicLudoClassic;
    this.imgMagicLudoQuick = imgMagicLudoQuick;
    this.rbGaming = rbGaming;
    this.rbHot = rbHot;
    this.rbWaiting = rbWaiting;
    this.recyclerH5Game = recyclerH5Game;
    this.recyclerPartyGame = recyclerPartyGame;
    this.refreshLayout = refreshLayout;
    this.rgGameType = rgGameType;
    this.task = task;
  }

  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: forwards to the (inflater, component) overload, which uses a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_games. The two-argument form casts the result
   * to this type.
   */
  public static FragmentHomeGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeGamesBinding)bind(component, view, R.layout.fragment_home_games);
  }
}
