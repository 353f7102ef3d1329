/*
 * Declares the data-binding holder for the chat room game ranking screen. It exposes the fragment
 * container, the tab row and four game tag images as final fields, plus an activity variable. The
 * static inflate and bind methods all resolve to ViewDataBinding with the layout id
 * activity_chat_room_game_ranking. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * ActivityChatRoomGameRankingBindingImpl fills the fields and implements setActivity.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

/**
 * Each view field is final and assigned once in the constructor, and callers get instances only
 * through the static inflate and bind methods.
 */
public abstract class ActivityChatRoomGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabGround;

  @NonNull
  public final RatioImageView tagDomino;

  @NonNull
  public final RatioImageView tagMagicLudo;

  @NonNull
  public final RatioImageView tagMonsterCrush;

  @NonNull
  public final RatioImageView tagUno;

  /**
   * Holds the activity last passed to setActivity, and stays null until one is set.
   * ActivityChatRoomGameRankingBindingImpl reads it at click time rather than at bind time.
   */
  protected GameRankingActivity mActivity;

  protected ActivityChatRoomGameRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LinearLayout tabGround,
      RatioImageView tagDomino, RatioImageView tagMagicLudo, RatioImageView tagMonsterCrush,
      RatioImageView tagUno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabGround = tabGround;
    this.tagDomino = tagDomino;
    this.tagMagicLudo = tagMagicLudo;
    this.tagMonsterCrush = tagMonsterCrush;
    this.tagUno = tagUno;
  }

  /**
   * In ActivityChatRoomGameRankingBindingImpl, passing null makes tag clicks do nothing instead of
   * throwing.
   */
  public abstract void setActivity(@Nullable GameRankingActivity activity);

  @Nullable
  public GameRankingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGameRankingBinding>inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<ActivityChatRoomGameRankingBinding>inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, null, false, component);
  }

  public static ActivityChatRoomGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomGameRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that bind maps it to this
    // binding type.
    return (ActivityChatRoomGameRankingBinding)bind(component, view, R.layout.activity_chat_room_game_ranking);
  }
}
