/*
 * Binds the post-detail layout to typed view references without data binding. inflate loads the
 * layout and passes its root to bind. bind looks up sixteen child views by id, then hands them and
 * the root, cast to FrameLayout, to the private constructor. Lookups run in a fixed order inside a
 * labeled block, so the first absent view ends the block and its id names the error. The object
 * only holds final references and keeps no other state.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts whatever root it receives to FrameLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final AppCompatImageView imageGift;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerFakeEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed with a widget class from outside the platform, so the view bound to the reply id must be
   * a KeyboardFrameLayout for the cast in bind to pass.
   */
  @NonNull
  public final KeyboardFrameLayout reply;

  @NonNull
  public final AppCompatTextView replyComment;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  /**
   * Private so instances come only from bind, which has checked every looked-up view for null
   * before calling it.
   */
  private ActivityPostDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText editComment, @NonNull AppCompatImageView imageGift,
      @NonNull AppCompatImageView imageSend, @NonNull LinearLayout llTools,
      @NonNull FrameLayout mEffectContainer, @NonNull RecyclerView recyclerEmoji,
      @NonNull RecyclerView recyclerFakeEmoji, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull KeyboardFrameLayout reply,
      @NonNull AppCompatTextView replyComment, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlReply, @NonNull AppCompatImageView sendComment,
      @NonNull AppCompatImageView sendGift, @NonNull FrameLayout viewGiftDispatcherContainer) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.imageGift = imageGift;
    this.imageSend = imageSend;
    this.llTools = llTools;
    this.mEffectContainer = mEffectContainer;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerFakeEmoji = recyclerFakeEmoji;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reply = reply;
    this.replyComment = replyComment;
    this.rlComment = rlComment;
    this.rlReply = rlReply;
    this.sendComment = sendComment;
    this.sendGift = sendGift;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without adding the view. Attaching happens separately below, and only when asked. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup so that after a break
    // it still names the view that was not found.
    int id;
    // Each null result breaks out of this block to the error path below. Reaching the return means
    // all sixteen views were found. The lookup order decides which id is reported: with both
    // edit_comment and send_gift absent, only edit_comment is named.
    missingId: {
      id = R.id.edit_comment;
      // A view that has this id but another class throws ClassCastException here, not the
      // missing-view error.
      AppCompatEditText editComment = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_gift;
      AppCompatImageView imageGift = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.image_send;
      AppCompatImageView imageSend = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_fake_emoji;
      RecyclerView recyclerFakeEmoji = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerFakeEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply;
      KeyboardFrameLayout reply = (KeyboardFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      AppCompatTextView replyComment = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendComment = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_gift;
      AppCompatImageView sendGift = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.view_gift_dispatcher_container;
      FrameLayout viewGiftDispatcherContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewGiftDispatcherContainer == null) {
        break missingId;
      }

      // The root is never looked up by id. It is cast directly, and only after every child lookup
      // succeeds.
      return new ActivityPostDetailBinding((FrameLayout) rootView, editComment, imageGift,
          imageSend, llTools, mEffectContainer, recyclerEmoji, recyclerFakeEmoji, recyclerView,
          refreshLayout, reply, replyComment, rlComment, rlReply, sendComment, sendGift,
          viewGiftDispatcherContainer);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, for
    // example ending in id/refreshLayout when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
