/*
 * View binding for the video chat screen, with no data binding. inflate loads activity_video_chat
 * and hands the root to bind, which looks up twenty child views by id. bind passes them, with the
 * root cast to LinearLayout, to the private constructor. The lookups run in a fixed order inside a
 * labelled block: the first id that finds no view breaks out, and the method throws with that id's
 * resource name. A returned binding therefore always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing the
 * layout.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addBlack;

  @NonNull
  public final View btnAcceptCall;

  @NonNull
  public final View btnCancelCall;

  @NonNull
  public final ImageView defBgAvatar;

  @NonNull
  public final View defBgViews;

  @NonNull
  public final View flLocalView;

  /**
   * This is a custom recycler subclass. The lookup's generic return type is inferred from this
   * declared type, so a view of another class under R.id.gift fails with ClassCastException.
   */
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView gift;

  /**
   * Declared as ViewGroup, so any layout type under R.id.gift_dispatcher is accepted.
   */
  @NonNull
  public final android.view.ViewGroup giftDispatcher;

  @NonNull
  public final View iconTime;

  @NonNull
  public final View leave;

  @NonNull
  public final RelativeLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  @NonNull
  public final View rlUserInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLight;

  @NonNull
  public final View viewTimeBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVideoChatBinding(@NonNull LinearLayout rootView, @NonNull View addBlack, @NonNull View btnAcceptCall, @NonNull View btnCancelCall, @NonNull ImageView defBgAvatar, @NonNull View defBgViews, @NonNull View flLocalView, @NonNull com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView gift, @NonNull android.view.ViewGroup giftDispatcher, @NonNull View iconTime, @NonNull View leave, @NonNull RelativeLayout localVideoViewContainer, @NonNull FrameLayout mEffectContainer, @NonNull RelativeLayout remoteVideoViewContainer, @NonNull View rlUserInfo, @NonNull TextView tvTime, @NonNull TextView tvUserDes, @NonNull CircleImageView userAvatar, @NonNull TextView userName, @NonNull View viewLight, @NonNull View viewTimeBg) {
    this.rootView = rootView;
    this.addBlack = addBlack;
    this.btnAcceptCall = btnAcceptCall;
    this.btnCancelCall = btnCancelCall;
    this.defBgAvatar = defBgAvatar;
    this.defBgViews = defBgViews;
    this.flLocalView = flLocalView;
    this.gift = gift;
    this.giftDispatcher = giftDispatcher;
    this.iconTime = iconTime;
    this.leave = leave;
    this.localVideoViewContainer = localVideoViewContainer;
    this.mEffectContainer = mEffectContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlUserInfo = rlUserInfo;
    this.tvTime = tvTime;
    this.tvUserDes = tvUserDes;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewLight = viewLight;
    this.viewTimeBg = viewTimeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root element's layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the root, not the parent, is returned. The
    // attach step below is then done by hand.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup sets id first, then breaks out of this block if findChildViewById returns null.
    // Reaching the end of the block means all twenty views were found.
    missingId: {
      id = R.id.add_black;
      View addBlack = ViewBindings.findChildViewById(rootView, id);
      if (addBlack == null) {
        break missingId;
      }

      id = R.id.btn_accept_call;
      View btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      View btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.def_bg_avatar;
      // Typed lookups such as this ImageView rely on the declared variable type. A view of a
      // different class throws ClassCastException rather than taking the missing-id path.
      ImageView defBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defBgAvatar == null) {
        break missingId;
      }

      id = R.id.def_bg_views;
      View defBgViews = ViewBindings.findChildViewById(rootView, id);
      if (defBgViews == null) {
        break missingId;
      }

      id = R.id.fl_local_view;
      View flLocalView = ViewBindings.findChildViewById(rootView, id);
      if (flLocalView == null) {
        break missingId;
      }

      id = R.id.gift;
      com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher;
      android.view.ViewGroup giftDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcher == null) {
        break missingId;
      }

      id = R.id.icon_time;
      View iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.leave;
      View leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      RelativeLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.m_effect_container;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      View rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_light;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_time_bg;
      View viewTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. rootView itself is not looked up,
      // since it is the view passed in.
      return new ActivityVideoChatBinding((LinearLayout) rootView, addBlack, btnAcceptCall, btnCancelCall, defBgAvatar, defBgViews, flLocalView, gift, giftDispatcher, iconTime, leave, localVideoViewContainer, mEffectContainer, remoteVideoViewContainer, rlUserInfo, tvTime, tvUserDes, userAvatar, userName, viewLight, viewTimeBg);
    }
    // For example, if R.id.tv_time has no view, id still holds that value, so the message ends
    // with its resource name, com.velrelin.lite:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any required view the layout lacks, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
