/*
 * Binds the view_chat_room_gather_receive_dialog_new layout, whose root is a ConstraintLayout, to
 * twenty typed child views. inflate produces the tree and passes its root to bind. bind resolves
 * every child through ViewFinder.findChildViewById, casting each result to the exact class stored
 * in its field. Only after all twenty are found does it build an instance, so no field is ever
 * null. The first lookup that returns null ends binding with a NullPointerException naming that
 * resource. The class holds references only; filling in text, images and visibility is left to
 * callers.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.ruffian.library.widget.RImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomGatherReceiveDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterRoom;

  /**
   * The cast in bind makes this field require a HexagonImageView, or a subclass of it, at
   * family_avatar.
   */
  @NonNull
  public final HexagonImageView familyAvatar;

  @NonNull
  public final FrameLayout frFamilyAvatar;

  /**
   * This is an androidx ConstraintLayout Group. Visibility set on it is applied to the views it
   * references in the layout, so changing one of those views directly can be overridden by the
   * group.
   */
  @NonNull
  public final Group groupRoomInfo;

  /**
   * In this layout ignore is an ImageView rather than a TextView. Any text for declining has to go
   * through tvReject.
   */
  @NonNull
  public final ImageView ignore;

  /**
   * Bound as a TextView. It shares the input_edit ID name with the edit dialog's
   * AppCompatEditText, but each binding casts to what its own layout declares.
   */
  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final AppCompatImageView ivGatherTop;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * The cast needs the layout's liveBanner element to be a com.ruffian RImageView.
   */
  @NonNull
  public final RImageView liveBanner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView tvReject;

  /**
   * AppCompatTextView here, as is userName. Both casts fail if the layout declares a plain
   * TextView for these IDs.
   */
  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ImageView userSex;

  /**
   * This is a ConstraintLayout found by ID under the root. It is a separate view from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * The constructor takes twenty-one arguments. Its parameter order must match the call at the end
   * of bind exactly. Several neighbours share a type, such as roomName, roomNo and roomNum, so
   * swapping them would still compile but would bind the wrong views.
   */
  private ViewChatRoomGatherReceiveDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterRoom, @NonNull HexagonImageView familyAvatar,
      @NonNull FrameLayout frFamilyAvatar, @NonNull Group groupRoomInfo, @NonNull ImageView ignore,
      @NonNull TextView inputEdit, @NonNull AppCompatImageView ivGatherTop,
      @NonNull AppCompatImageView ivTriangle, @NonNull RImageView liveBanner,
      @NonNull LinearLayout llInfo, @NonNull ImageView roomAvatar, @NonNull TextView roomName,
      @NonNull TextView roomNo, @NonNull TextView roomNum, @NonNull TextView tvReject,
      @NonNull AppCompatTextView tvSecond, @NonNull CircleImageView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull ImageView userSex,
      @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.familyAvatar = familyAvatar;
    this.frFamilyAvatar = frFamilyAvatar;
    this.groupRoomInfo = groupRoomInfo;
    this.ignore = ignore;
    this.inputEdit = inputEdit;
    this.ivGatherTop = ivGatherTop;
    this.ivTriangle = ivTriangle;
    this.liveBanner = liveBanner;
    this.llInfo = llInfo;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.roomNum = roomNum;
    this.tvReject = tvReject;
    this.tvSecond = tvSecond;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use its API without a cast.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout params are not built until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_gather_receive_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // All twenty lookups go in alphabetical order of field name. For example, if both tv_second
    // and view_bg were missing, the error would name tv_second.
    missingId: {
      id = R.id.enter_room;
      TextView enterRoom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.family_avatar;
      HexagonImageView familyAvatar = (HexagonImageView) ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.fr_family_avatar;
      FrameLayout frFamilyAvatar = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frFamilyAvatar == null) {
        break missingId;
      }

      // Unlike most IDs here, groupRoomInfo and liveBanner are camel case in the layout, so they
      // keep that spelling in R.id.
      id = R.id.groupRoomInfo;
      Group groupRoomInfo = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupRoomInfo == null) {
        break missingId;
      }

      id = R.id.ignore;
      ImageView ignore = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.iv_gather_top;
      // The result must be an AppCompatImageView. ivTriangle below has the same requirement, while
      // roomAvatar and userSex only need ImageView.
      AppCompatImageView ivGatherTop = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivGatherTop == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.liveBanner;
      RImageView liveBanner = (RImageView) ViewFinder.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_no;
      TextView roomNo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast is checked only after every child lookup succeeds. A non-ConstraintLayout
      // root therefore throws ClassCastException, not the missing-view error.
      return new ViewChatRoomGatherReceiveDialogNewBinding((ConstraintLayout) rootView, enterRoom,
          familyAvatar, frFamilyAvatar, groupRoomInfo, ignore, inputEdit, ivGatherTop, ivTriangle,
          liveBanner, llInfo, roomAvatar, roomName, roomNo, roomNum, tvReject, tvSecond, userAvatar,
          userName, userSex, viewBg);
    }
    // id still holds the ID that failed, because it is reassigned before every lookup. A new
    // lookup must set id first, or the message would name the previous view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
