/*
 * Binds view_chat_room_billboard, a LinearLayout root with six required views: a MarqueeView, two
 * AppCompatTextView, a RecyclerView, a LinearLayout and a RatioFrameLayout. inflate builds the
 * tree and passes it to bind, which fetches each view in a fixed order and stops at the first one
 * that comes back null. Only a complete set reaches the private constructor, so every public field
 * of an instance is non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView chatRoomBillboardMq;

  /**
   * chatRoomBillboardTv and chatRoomOnlineTv share the AppCompatTextView type, so only their ids,
   * chat_room_billboard_tv and chat_room_online_tv, tell them apart.
   */
  @NonNull
  public final AppCompatTextView chatRoomBillboardTv;

  @NonNull
  public final RecyclerView chatRoomOnlineRecycler;

  @NonNull
  public final AppCompatTextView chatRoomOnlineTv;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RatioFrameLayout seatContentViewLive;

  private ViewChatRoomBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView chatRoomBillboardMq, @NonNull AppCompatTextView chatRoomBillboardTv,
      @NonNull RecyclerView chatRoomOnlineRecycler, @NonNull AppCompatTextView chatRoomOnlineTv,
      @NonNull LinearLayout llOnline, @NonNull RatioFrameLayout seatContentViewLive) {
    this.rootView = rootView;
    this.chatRoomBillboardMq = chatRoomBillboardMq;
    this.chatRoomBillboardTv = chatRoomBillboardTv;
    this.chatRoomOnlineRecycler = chatRoomOnlineRecycler;
    this.chatRoomOnlineTv = chatRoomOnlineTv;
    this.llOnline = llOnline;
    this.seatContentViewLive = seatContentViewLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the inflated root rather than the
    // parent. When attachToParent is true the parent must be non-null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are six lookups, and the break at the first null skips the rest. So a layout missing
    // both ll_online and seat_content_view_live reports only ll_online.
    missingId: {
      id = R.id.chat_room_billboard_mq;
      MarqueeView chatRoomBillboardMq = ViewFinder.find(rootView, R.id.chat_room_billboard_mq);
      if (chatRoomBillboardMq == null) {
        break missingId;
      }

      id = R.id.chat_room_billboard_tv;
      AppCompatTextView chatRoomBillboardTv = ViewFinder.find(rootView, R.id.chat_room_billboard_tv);
      if (chatRoomBillboardTv == null) {
        break missingId;
      }

      id = R.id.chat_room_online_recycler;
      RecyclerView chatRoomOnlineRecycler = ViewFinder.find(rootView, R.id.chat_room_online_recycler);
      if (chatRoomOnlineRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_online_tv;
      AppCompatTextView chatRoomOnlineTv = ViewFinder.find(rootView, R.id.chat_room_online_tv);
      if (chatRoomOnlineTv == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewFinder.find(rootView, R.id.ll_online);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.seat_content_view_live;
      RatioFrameLayout seatContentViewLive = ViewFinder.find(rootView, R.id.seat_content_view_live);
      if (seatContentViewLive == null) {
        break missingId;
      }

      // The argument order must match the constructor. Swapping the two AppCompatTextView
      // arguments would still compile yet bind each field to the other view.
      return new ViewChatRoomBillboardBinding((LinearLayout) rootView, chatRoomBillboardMq,
          chatRoomBillboardTv, chatRoomOnlineRecycler, chatRoomOnlineTv, llOnline,
          seatContentViewLive);
    }
    // getResourceName gives the full package:type/entry name for id, which becomes the message of
    // the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
