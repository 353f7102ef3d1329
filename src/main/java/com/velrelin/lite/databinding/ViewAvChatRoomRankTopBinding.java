/*
 * Wraps the chat-room rank top layout: a ConstraintLayout root holding an avatar, an avatar
 * headwear image, an svip icon, a user-name view, a user-number view and a value text. The inflate
 * overloads always inflate detached, optionally attach to the parent, and then hand the root to
 * bind. bind resolves the six views in a fixed order. It returns a binding only when every lookup
 * succeeds; otherwise it throws an exception naming the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewAvChatRoomRankTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances exist only after bind has confirmed all six views are non-null.
   */
  private ViewAvChatRoomRankTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarHeadwear,
      @NonNull ImageView iconSvip, @NonNull TextViewUserName name,
      @NonNull TextViewUserNo tvId, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.iconSvip = iconSvip;
    this.name = name;
    this.tvId = tvId;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches afterwards, so a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.view_av_chat_room_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id; for example,
    // a missing tv_id means avatar, avatar_headwear, icon_svip and name resolved and tv_id is
    // reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      // The casts to TextViewUserName and TextViewUserNo require the views under these ids to be
      // those custom types, or a ClassCastException is thrown.
      TextViewUserName name = (TextViewUserName) ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = (TextViewUserNo) ViewFinder.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ViewAvChatRoomRankTopBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
          iconSvip, name, tvId, tvValue);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
