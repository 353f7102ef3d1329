/*
 * Holds typed references to the views of the conversation list's head layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child by id, wraps five included sub-layouts in their own binding
 * classes, and gives everything to the private constructor. A binding is built only when every
 * lookup succeeds. Otherwise the first id not found is reported by its resource name in a
 * NullPointerException. All fields are final and set once, so a binding always refers to the tree
 * it was bound to.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutConversationFragmentHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnNotificationSwitch;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageNotificationDismiss;

  @NonNull
  public final RConstraintLayout layoutNotification;

  /**
   * Same object as the root view, because bind casts the root itself instead of looking up a child
   * for it.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textNotificationDesc;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutItemActivityMessageBinding viewActivity;

  /**
   * A custom view kept as it is found, not wrapped in a binding like the neighbouring included
   * layouts.
   */
  @NonNull
  public final AvChatRoomNoticeInfoItemView viewAvChatRoom;

  @NonNull
  public final LayoutItemCommunityMessageBinding viewCommunity;

  @NonNull
  public final LayoutItemSystemMessageGuildBinding viewGuild;

  @NonNull
  public final LayoutItemSystemMessageSayHiBinding viewSayHi;

  @NonNull
  public final LayoutItemStstemMessageBinding viewSystem;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutConversationFragmentHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnNotificationSwitch, @NonNull ImageView imageNotification,
      @NonNull ImageView imageNotificationDismiss,
      @NonNull RConstraintLayout layoutNotification, @NonNull LinearLayout llHead,
      @NonNull TextView textNotification, @NonNull TextView textNotificationDesc,
      @NonNull LayoutItemActivityMessageBinding viewActivity,
      @NonNull AvChatRoomNoticeInfoItemView viewAvChatRoom,
      @NonNull LayoutItemCommunityMessageBinding viewCommunity,
      @NonNull LayoutItemSystemMessageGuildBinding viewGuild,
      @NonNull LayoutItemSystemMessageSayHiBinding viewSayHi,
      @NonNull LayoutItemStstemMessageBinding viewSystem) {
    this.rootView = rootView;
    this.btnNotificationSwitch = btnNotificationSwitch;
    this.imageNotification = imageNotification;
    this.imageNotificationDismiss = imageNotificationDismiss;
    this.layoutNotification = layoutNotification;
    this.llHead = llHead;
    this.textNotification = textNotification;
    this.textNotificationDesc = textNotificationDesc;
    this.viewActivity = viewActivity;
    this.viewAvChatRoom = viewAvChatRoom;
    this.viewCommunity = viewCommunity;
    this.viewGuild = viewGuild;
    this.viewSayHi = viewSayHi;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in a fixed order, so when several views are absent the error names the first
   * absent one in that order. The root is cast to LinearLayout without a check, so a root of
   * another type raises ClassCastException, not the missing-view error.
   */
  @NonNull
  public static LayoutConversationFragmentHeadviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
      id = R.id.btn_notification_switch;
      RTextView btnNotificationSwitch = ViewFinder.findView(rootView, id);
      if (btnNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewFinder.findView(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_notification_dismiss;
      ImageView imageNotificationDismiss = ViewFinder.findView(rootView, id);
      if (imageNotificationDismiss == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RConstraintLayout layoutNotification = ViewFinder.findView(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      // No lookup is needed here because the root serves as llHead, so this step can never break
      // out of the block.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.text_notification;
      TextView textNotification = ViewFinder.findView(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_notification_desc;
      TextView textNotificationDesc = ViewFinder.findView(rootView, id);
      if (textNotificationDesc == null) {
        break missingId;
      }

      id = R.id.view_activity;
      View viewActivity = ViewFinder.findView(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }
      // The wrapper is created only after the null check, so the nested bind is never handed a
      // null view.
      LayoutItemActivityMessageBinding binding_viewActivity = LayoutItemActivityMessageBinding.bind(viewActivity);

      id = R.id.view_av_chat_room;
      // Looked up with its concrete type and stored directly, unlike the included layouts around
      // it.
      AvChatRoomNoticeInfoItemView viewAvChatRoom = ViewFinder.findView(rootView, id);
      if (viewAvChatRoom == null) {
        break missingId;
      }

      id = R.id.view_community;
      View viewCommunity = ViewFinder.findView(rootView, id);
      if (viewCommunity == null) {
        break missingId;
      }
      LayoutItemCommunityMessageBinding binding_viewCommunity = LayoutItemCommunityMessageBinding.bind(viewCommunity);

      id = R.id.view_guild;
      View viewGuild = ViewFinder.findView(rootView, id);
      if (viewGuild == null) {
        break missingId;
      }
      LayoutItemSystemMessageGuildBinding binding_viewGuild = LayoutItemSystemMessageGuildBinding.bind(viewGuild);

      id = R.id.view_say_hi;
      View viewSayHi = ViewFinder.findView(rootView, id);
      if (viewSayHi == null) {
        break missingId;
      }
      LayoutItemSystemMessageSayHiBinding binding_viewSayHi = LayoutItemSystemMessageSayHiBinding.bind(viewSayHi);

      id = R.id.view_system;
      View viewSystem = ViewFinder.findView(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }
      LayoutItemStstemMessageBinding binding_viewSystem = LayoutItemStstemMessageBinding.bind(viewSystem);

      // The root is cast again for the constructor's first argument, so rootView and llHead end up
      // as the same object.
      return new LayoutConversationFragmentHeadviewBinding((LinearLayout) rootView,
          btnNotificationSwitch, imageNotification, imageNotificationDismiss,
          layoutNotification, llHead, textNotification, textNotificationDesc,
          binding_viewActivity, viewAvChatRoom, binding_viewCommunity, binding_viewGuild,
          binding_viewSayHi, binding_viewSystem);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply to the new root.
    // The view is then added by hand only when attachToParent is true, and bind always runs on
    // that root.
    View root = inflater.inflate(R.layout.layout_conversation_fragment_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
