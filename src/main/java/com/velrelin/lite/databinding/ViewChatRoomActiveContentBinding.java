/*
 * Binds the view_chat_room_active_content layout, whose root is a RelativeLayout, to typed fields
 * for twenty-one required child views, among them a Banner, several float views and a number of
 * layouts and containers. Both inflate overloads build the view tree without letting the inflater
 * attach it, add it to the parent only when asked, then hand it to bind. bind resolves the views
 * one by one in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when all are found does it call the private constructor, so every public field of an
 * instance is non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.pk2.ChatGaldeToFloatView;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class ViewChatRoomActiveContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed view to RelativeLayout, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner activitiesBanner;

  @NonNull
  public final LinearLayout broadcastLayout;

  @NonNull
  public final ImageView chatRoomMusicIv;

  @NonNull
  public final RatioImageView chatRoomUnread;

  @NonNull
  public final FrameLayout enterDispatcherLayout;

  @NonNull
  public final LinearLayoutCompat flRoomSupport;

  /**
   * floatCrush and floatGame have the same type, LudoChatRoomFloatView. Only their ids,
   * float_crush and float_game, tell them apart.
   */
  @NonNull
  public final LudoChatRoomFloatView floatCrush;

  @NonNull
  public final ChatRoomCrystalFloatView floatCrystal;

  @NonNull
  public final LudoChatRoomFloatView floatGame;

  @NonNull
  public final LotteryFloatView floatLottery;

  /**
   * floatPk is bound from R.id.float_pk. floatGaldeTo below is bound from R.id.float_room_pk. Keep
   * these pairings in mind when renaming ids or fields.
   */
  @NonNull
  public final ChatGaldeToFloatView floatPk;

  @NonNull
  public final FrameLayout floatGaldeTo;

  @NonNull
  public final ChatRoomTreasureFloatView floatTreasure;

  @NonNull
  public final ChatRoomVoteFloatView floatVote;

  @NonNull
  public final LinearLayout giftDispatcherLayout;

  @NonNull
  public final AppCompatImageView ivRoomSupport;

  @NonNull
  public final NestedScrollView llGame;

  @NonNull
  public final FrameLayout messagesListContainer;

  @NonNull
  public final RelativeLayout rlChatRoomGame;

  @NonNull
  public final TextView tvCompletedTaskCount;

  @NonNull
  public final LinearLayout viewFloatParent;

  /**
   * Private, so instances come only from bind, called directly or through inflate. It just stores
   * views that bind has already checked and does no lookup of its own.
   */
  private ViewChatRoomActiveContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner activitiesBanner, @NonNull LinearLayout broadcastLayout,
      @NonNull ImageView chatRoomMusicIv, @NonNull RatioImageView chatRoomUnread,
      @NonNull FrameLayout enterDispatcherLayout, @NonNull LinearLayoutCompat flRoomSupport,
      @NonNull LudoChatRoomFloatView floatCrush, @NonNull ChatRoomCrystalFloatView floatCrystal,
      @NonNull LudoChatRoomFloatView floatGame, @NonNull LotteryFloatView floatLottery,
      @NonNull ChatGaldeToFloatView floatPk, @NonNull FrameLayout floatGaldeTo,
      @NonNull ChatRoomTreasureFloatView floatTreasure, @NonNull ChatRoomVoteFloatView floatVote,
      @NonNull LinearLayout giftDispatcherLayout, @NonNull AppCompatImageView ivRoomSupport,
      @NonNull NestedScrollView llGame, @NonNull FrameLayout messagesListContainer,
      @NonNull RelativeLayout rlChatRoomGame, @NonNull TextView tvCompletedTaskCount,
      @NonNull LinearLayout viewFloatParent) {
    this.rootView = rootView;
    this.activitiesBanner = activitiesBanner;
    this.broadcastLayout = broadcastLayout;
    this.chatRoomMusicIv = chatRoomMusicIv;
    this.chatRoomUnread = chatRoomUnread;
    this.enterDispatcherLayout = enterDispatcherLayout;
    this.flRoomSupport = flRoomSupport;
    this.floatCrush = floatCrush;
    this.floatCrystal = floatCrystal;
    this.floatGame = floatGame;
    this.floatLottery = floatLottery;
    this.floatPk = floatPk;
    this.floatGaldeTo = floatGaldeTo;
    this.floatTreasure = floatTreasure;
    this.floatVote = floatVote;
    this.giftDispatcherLayout = giftDispatcherLayout;
    this.ivRoomSupport = ivRoomSupport;
    this.llGame = llGame;
    this.messagesListContainer = messagesListContainer;
    this.rlChatRoomGame = rlChatRoomGame;
    this.tvCompletedTaskCount = tvCompletedTaskCount;
    this.viewFloatParent = viewFloatParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead.
    // A given parent still lets the inflater build layout params for the root, and bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_chat_room_active_content, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, parent.addView
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block runs the lookups in the fixed order below, and the first null result
    // breaks out with id still holding that view's id. Later views are not checked, so only the
    // first missing one is reported. For example, if broadcast_layout is absent, id equals
    // R.id.broadcast_layout at the break and the exception names it.
    missingId: {
      id = R.id.activities_banner;
      Banner activitiesBanner = ViewFinder.find(rootView, R.id.activities_banner);
      if (activitiesBanner == null) {
        break missingId;
      }

      id = R.id.broadcast_layout;
      LinearLayout broadcastLayout = ViewFinder.find(rootView, R.id.broadcast_layout);
      if (broadcastLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_music_iv;
      ImageView chatRoomMusicIv = ViewFinder.find(rootView, R.id.chat_room_music_iv);
      if (chatRoomMusicIv == null) {
        break missingId;
      }

      id = R.id.chat_room_unread;
      RatioImageView chatRoomUnread = ViewFinder.find(rootView, R.id.chat_room_unread);
      if (chatRoomUnread == null) {
        break missingId;
      }

      id = R.id.enter_dispatcher_layout;
      FrameLayout enterDispatcherLayout = ViewFinder.find(rootView, R.id.enter_dispatcher_layout);
      if (enterDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.fl_room_support;
      LinearLayoutCompat flRoomSupport = ViewFinder.find(rootView, R.id.fl_room_support);
      if (flRoomSupport == null) {
        break missingId;
      }

      id = R.id.float_crush;
      LudoChatRoomFloatView floatCrush = ViewFinder.find(rootView, R.id.float_crush);
      if (floatCrush == null) {
        break missingId;
      }

      id = R.id.float_crystal;
      ChatRoomCrystalFloatView floatCrystal = ViewFinder.find(rootView, R.id.float_crystal);
      if (floatCrystal == null) {
        break missingId;
      }

      id = R.id.float_game;
      LudoChatRoomFloatView floatGame = ViewFinder.find(rootView, R.id.float_game);
      if (floatGame == null) {
        break missingId;
      }

      id = R.id.float_lottery;
      LotteryFloatView floatLottery = ViewFinder.find(rootView, R.id.float_lottery);
      if (floatLottery == null) {
        break missingId;
      }

      id = R.id.float_pk;
      ChatGaldeToFloatView floatPk = ViewFinder.find(rootView, R.id.float_pk);
      if (floatPk == null) {
        break missingId;
      }

      // The field floatGaldeTo is filled from R.id.float_room_pk, not from an id that matches its
      // name.
      id = R.id.float_room_pk;
      FrameLayout floatGaldeTo = ViewFinder.find(rootView, R.id.float_room_pk);
      if (floatGaldeTo == null) {
        break missingId;
      }

      id = R.id.float_treasure;
      ChatRoomTreasureFloatView floatTreasure = ViewFinder.find(rootView, R.id.float_treasure);
      if (floatTreasure == null) {
        break missingId;
      }

      id = R.id.float_vote;
      ChatRoomVoteFloatView floatVote = ViewFinder.find(rootView, R.id.float_vote);
      if (floatVote == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher_layout;
      LinearLayout giftDispatcherLayout = ViewFinder.find(rootView, R.id.gift_dispatcher_layout);
      if (giftDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_support;
      AppCompatImageView ivRoomSupport = ViewFinder.find(rootView, R.id.iv_room_support);
      if (ivRoomSupport == null) {
        break missingId;
      }

      id = R.id.ll_game;
      NestedScrollView llGame = ViewFinder.find(rootView, R.id.ll_game);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.messages_list_container;
      FrameLayout messagesListContainer = ViewFinder.find(rootView, R.id.messages_list_container);
      if (messagesListContainer == null) {
        break missingId;
      }

      id = R.id.rl_chat_room_game;
      RelativeLayout rlChatRoomGame = ViewFinder.find(rootView, R.id.rl_chat_room_game);
      if (rlChatRoomGame == null) {
        break missingId;
      }

      id = R.id.tv_completed_task_count;
      TextView tvCompletedTaskCount = ViewFinder.find(rootView, R.id.tv_completed_task_count);
      if (tvCompletedTaskCount == null) {
        break missingId;
      }

      id = R.id.view_float_parent;
      LinearLayout viewFloatParent = ViewFinder.find(rootView, R.id.view_float_parent);
      if (viewFloatParent == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The argument order must match
      // the constructor's parameter order, because several parameters share a type (two
      // LudoChatRoomFloatView, three FrameLayout, three LinearLayout) and a swap would still
      // compile.
      return new ViewChatRoomActiveContentBinding((RelativeLayout) rootView, activitiesBanner,
          broadcastLayout, chatRoomMusicIv, chatRoomUnread, enterDispatcherLayout, flRoomSupport,
          floatCrush, floatCrystal, floatGame, floatLottery, floatPk, floatGaldeTo, floatTreasure,
          floatVote, giftDispatcherLayout, ivRoomSupport, llGame, messagesListContainer,
          rlChatRoomGame, tvCompletedTaskCount, viewFloatParent);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // such as one ending in id/broadcast_layout. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see a plain NullPointerException carrying this message for any
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
