/*
 * Binds the view_chat_roon_detail layout, with a LinearLayout root, to ten typed child views.
 * These are the avatar, name, room number and member count views, two plain View controls, a
 * SmartTabLayout, a ViewPager, a DragLayout and a base content container. inflate builds the view
 * tree and passes it to bind, which finds every child by ID and either returns a fully populated
 * instance or throws. Nothing here connects the tab strip to the pager or fills any text; callers
 * do that through the public fields after binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.velrelin.lite.R;

public final class ViewChatRoonDetailBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot, kept private so callers reach the root only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout child found by ID, which is separate from rootView even though both
   * share the same type.
   */
  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  /**
   * This field is typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View chatRoomMore;

  @NonNull
  public final TextView chatRoomName;

  /**
   * Like chatRoomMore, this is exposed as a plain View.
   */
  @NonNull
  public final View chatRoomShare;

  /**
   * This is the older androidx ViewPager, not ViewPager2, so adapters set on it must be
   * PagerAdapter types.
   */
  @NonNull
  public final ViewPager detailViewPager;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final TextView roomMemberNumber;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ViewChatRoonDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseContent, @NonNull ShapeableImageView chatRoomAvatar, @NonNull View chatRoomMore, @NonNull TextView chatRoomName, @NonNull View chatRoomShare, @NonNull ViewPager detailViewPager, @NonNull DragLayout dragLayout, @NonNull TextView roomMemberNumber, @NonNull TextView roomNumber, @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomMore = chatRoomMore;
    this.chatRoomName = chatRoomName;
    this.chatRoomShare = chatRoomShare;
    this.detailViewPager = detailViewPager;
    this.dragLayout = dragLayout;
    this.roomMemberNumber = roomMemberNumber;
    this.roomNumber = roomNumber;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_chat_roon_detail, parent, false);
    // This branch needs a non-null parent when attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoonDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a failed lookup breaks out with the right ID. For example,
    // if drag_layout is absent, the first six lookups have already succeeded and the message names
    // drag_layout.
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_more;
      View chatRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMore == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextView chatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      View chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.detail_view_pager;
      ViewPager detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.room_member_number;
      TextView roomMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberNumber == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All ten children were found, and the cast requires the root itself to be a LinearLayout.
      return new ViewChatRoonDetailBinding((LinearLayout) rootView, baseContent, chatRoomAvatar, chatRoomMore, chatRoomName, chatRoomShare, detailViewPager, dragLayout, roomMemberNumber, roomNumber, tabLayout);
    }
    // This line is reached only through a break, and getResourceName turns id into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
