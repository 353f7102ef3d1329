/*
 * Wraps the item_broadcast_banner_common layout in a binding with typed fields for seven required
 * views. inflate creates the tree from the layout and forwards the root to bind. bind resolves
 * gift_icon, linear, nickname, tv_content, user_avatar, user_no and view_content in that order and
 * throws a NullPointerException naming the first one that comes back null. A binding is
 * constructed only after all seven succeed, and only for a FrameLayout root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemBroadcastBannerCommonBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayoutCompat linear;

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
   * Called only from bind with seven views already checked for null.
   */
  private ItemBroadcastBannerCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView giftIcon, @NonNull LinearLayoutCompat linear, @NonNull TextView nickname,
      @NonNull TextView tvContent, @NonNull CircleImageView userAvatar, @NonNull TextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.linear = linear;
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
  public static ItemBroadcastBannerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the created root carries no container layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root its layout parameters without
    // adding it. Attaching happens only through addView below, which throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_broadcast_banner_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result leaves this block early and lands on the throw, with id still set to the view
    // just tried. For example, if linear is missing, gift_icon has already been found, the message
    // names linear, and nickname through view_content are not checked.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) ViewFinder.findViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = (LinearLayoutCompat) ViewFinder.findViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.findViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = (TextView) ViewFinder.findViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemBroadcastBannerCommonBinding((FrameLayout) rootView, giftIcon, linear,
          nickname, tvContent, userAvatar, userNo, viewContent);
    }
    // Converts the failing id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
