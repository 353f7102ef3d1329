/*
 * Holds typed references to the views of the view_chat_room_enter_dispatcher layout so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent on request, and then pass the root to bind. bind looks
 * up each required id in a fixed order and builds an instance only when every lookup returns a
 * view; otherwise it throws a NullPointerException that names the first missing id. The fields are
 * final and are set once in the private constructor, so a binding keeps the same views for its
 * whole life.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomEnterDispatcherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final TextView cpEnterName;

  @NonNull
  public final TextView enterUserName;

  @NonNull
  public final TextView enterUserName2;

  @NonNull
  public final ImageView iconCpMedal;

  @NonNull
  public final ImageView imgEnterBg;

  @NonNull
  public final ImageView imgEnterBgCp;

  @NonNull
  public final FrameLayout viewCp;

  @NonNull
  public final FrameLayout viewNormal;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewChatRoomEnterDispatcherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull CircleImageView cpAvatar1,
      @NonNull CircleImageView cpAvatar2, @NonNull TextView cpEnterName,
      @NonNull TextView enterUserName, @NonNull TextView enterUserName2,
      @NonNull ImageView iconCpMedal, @NonNull ImageView imgEnterBg,
      @NonNull ImageView imgEnterBgCp, @NonNull FrameLayout viewCp,
      @NonNull FrameLayout viewNormal) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.cpEnterName = cpEnterName;
    this.enterUserName = enterUserName;
    this.enterUserName2 = enterUserName2;
    this.iconCpMedal = iconCpMedal;
    this.imgEnterBg = imgEnterBg;
    this.imgEnterBgCp = imgEnterBgCp;
    this.viewCp = viewCp;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested, so the parent still supplies
    // layout params and addView below does the single attach; with true, inflate would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.view_chat_room_enter_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // and the message below can name it.
    int id;
    // Each null lookup breaks to the throw below, and the success path returns from inside the
    // block, so the code after the block runs only when a view is missing; because lookups run in
    // order, only the first missing id is reported.
    missingId: {
      id = R.id.bg_layout;
      // The cast assumes the layout gives this id a compatible view type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout bgLayout = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cp_avatar1;
      CircleImageView cpAvatar1 = (CircleImageView) ViewFinder.findView(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      CircleImageView cpAvatar2 = (CircleImageView) ViewFinder.findView(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.cp_enter_name;
      TextView cpEnterName = (TextView) ViewFinder.findView(rootView, id);
      if (cpEnterName == null) {
        break missingId;
      }

      id = R.id.enter_user_name;
      TextView enterUserName = (TextView) ViewFinder.findView(rootView, id);
      if (enterUserName == null) {
        break missingId;
      }

      id = R.id.enter_user_name2;
      TextView enterUserName2 = (TextView) ViewFinder.findView(rootView, id);
      if (enterUserName2 == null) {
        break missingId;
      }

      id = R.id.icon_cp_medal;
      ImageView iconCpMedal = (ImageView) ViewFinder.findView(rootView, id);
      if (iconCpMedal == null) {
        break missingId;
      }

      id = R.id.img_enter_bg;
      ImageView imgEnterBg = (ImageView) ViewFinder.findView(rootView, id);
      if (imgEnterBg == null) {
        break missingId;
      }

      id = R.id.img_enter_bg_cp;
      ImageView imgEnterBgCp = (ImageView) ViewFinder.findView(rootView, id);
      if (imgEnterBgCp == null) {
        break missingId;
      }

      id = R.id.view_cp;
      FrameLayout viewCp = (FrameLayout) ViewFinder.findView(rootView, id);
      if (viewCp == null) {
        break missingId;
      }

      id = R.id.view_normal;
      FrameLayout viewNormal = (FrameLayout) ViewFinder.findView(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ViewChatRoomEnterDispatcherBinding((FrameLayout) rootView, bgLayout, cpAvatar1,
          cpAvatar2, cpEnterName, enterUserName, enterUserName2, iconCpMedal, imgEnterBg,
          imgEnterBgCp, viewCp, viewNormal);
    }
    // Converts the int id into its full resource name, for example com.velrelin.lite:id/view_cp,
    // so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
