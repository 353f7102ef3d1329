/*
 * Binds the R.layout.item_broadcast_banner_svip_official_gift layout to final fields for its
 * FrameLayout root and five child views. inflate creates the view tree and forwards it to bind.
 * bind looks up nickname, tv_content, user_avatar, user_no and view_content in that order, then
 * builds the binding or throws for the first one missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only view references fixed at construction. It does not look views up again later, so it
 * reflects the hierarchy as it was when bind ran.
 */
public final class ItemBroadcastBannerSvipOfficialGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private, so instances exist only after bind found all five child views.
   */
  private ItemBroadcastBannerSvipOfficialGiftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull CircleImageView userAvatar,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerSvipOfficialGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes stay unapplied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerSvipOfficialGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind needs, while parent
    // still supplies the layout params type.
    View root = inflater.inflate(R.layout.item_broadcast_banner_svip_official_gift, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerSvipOfficialGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break here bypasses the return and reaches the exception with id naming the absent view.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Runs only once all five views are found. The cast needs rootView to be a FrameLayout, or
      // it throws ClassCastException.
      return new ItemBroadcastBannerSvipOfficialGiftBinding((FrameLayout) rootView, nickname,
          tvContent, userAvatar, userNo, viewContent);
    }
    // Example: with nickname and tv_content present but user_avatar missing, id is
    // R.id.user_avatar and the message reports it. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
