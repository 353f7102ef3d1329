/*
 * Declares the typed binding for layout_game_uno: public final references to fourteen views of the
 * layout, plus two bound variables, controller and model, whose setters a subclass must implement.
 * Every static inflate and bind entry point funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_game_uno, which resolve the concrete binding through
 * the registered mappers. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.game.ui.GameUiController;
import app.game.ui.GameViewModel;
import com.velrelin.lite.R;

import com.lorvofen.game.view.GameButton;

public abstract class LayoutGameUnoBinding extends ViewDataBinding {
  public final TextView gameGold;

  public final ImageView gameIcon;

  public final ConstraintLayout gamePrepareView;

  public final FrameLayout gameView;

  public final GameButton gathering;

  public final ImageView imageExit;

  public final ImageView imageRule;

  public final ImageView imageSmall;

  public final ImageView imageSound;

  public final LinearLayout llGold;

  public final GameButton mReloadGameResult;

  public final RecyclerView recyclerPlayer;

  public final GameButton start;

  public final TextView textRankGold;

  /**
   * Protected so the subclass setters can store the value; getController only reads it back.
   */
  protected GameUiController mController;

  protected GameViewModel mModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected LayoutGameUnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameGold, ImageView gameIcon, ConstraintLayout gamePrepareView,
      FrameLayout gameView, GameButton gathering, ImageView imageExit, ImageView imageRule,
      ImageView imageSmall, ImageView imageSound, LinearLayout llGold, GameButton mReloadGameResult,
      RecyclerView recyclerPlayer, GameButton start, TextView textRankGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGold = gameGold;
    this.gameIcon = gameIcon;
    this.gamePrepareView = gamePrepareView;
    this.gameView = gameView;
    this.gathering = gathering;
    this.imageExit = imageExit;
    this.imageRule = imageRule;
    this.imageSmall = imageSmall;
    this.imageSound = imageSound;
    this.llGold = llGold;
    this.mReloadGameResult = mReloadGameResult;
    this.recyclerPlayer = recyclerPlayer;
    this.start = start;
    this.textRankGold = textRankGold;
  }

  /**
   * Abstract so the subclass decides whether a new controller marks the binding dirty and triggers
   * a rebind.
   */
  public abstract void setController(GameUiController controller);

  public GameUiController getController() {
    return mController;
  }

  public abstract void setModel(GameViewModel model);

  public GameViewModel getModel() {
    return mModel;
  }

  /**
   * root and attachToRoot carry the usual LayoutInflater meaning: root supplies layout params, and
   * the view is added to it only when attachToRoot is true.
   */
  public static LayoutGameUnoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameUnoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutGameUnoBinding>inflateInternal(inflater, R.layout.layout_game_uno, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static LayoutGameUnoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameUnoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutGameUnoBinding>inflateInternal(inflater, R.layout.layout_game_uno, null, false, component);
  }

  /**
   * The view must be the root of layout_game_uno carrying the expected tag; otherwise the mapper
   * throws.
   */
  public static LayoutGameUnoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameUnoBinding bind(View view, Object component) {
    // The cast holds because the mapper builds LayoutGameUnoBindingImpl for this layout id.
    return (LayoutGameUnoBinding)ViewDataBinding.bind(component, view, R.layout.layout_game_uno);
  }
}
