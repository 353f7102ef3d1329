/*
 * Wraps the gold broadcast item layout in a view binding. The frame layout root holds a constraint
 * layout content area, game and gift icons, a nickname, content text, a user number and one
 * circular user avatar. bind finds the seven views by id in a fixed order and builds the binding
 * only when all are present; otherwise it throws, naming the first missing one. The inflate
 * overloads create the root without attaching it, attach it to the parent when requested and pass
 * it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBroadcastActivityGoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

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
   * Only bind calls this constructor, after all seven lookups have succeeded, so none of the
   * fields is null.
   */
  private ItemBroadcastActivityGoldBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gameIcon, @NonNull ImageView giftIcon, @NonNull TextView nickname,
      @NonNull TextView tvContent, @NonNull CircleImageView userAvatar, @NonNull TextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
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
  public static ItemBroadcastActivityGoldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search order is game_icon, gift_icon, nickname, tv_content, user_avatar, user_no,
    // view_content; if the layout lacks game_icon, the exception names it even when later views
    // are missing too.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, R.id.game_icon);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.gift_icon);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, R.id.user_no);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      // view_content is typed as ConstraintLayout, so the layout must put that id on a
      // ConstraintLayout or this assignment fails with a cast error.
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, R.id.view_content);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemBroadcastActivityGoldBinding((FrameLayout) rootView, gameIcon, giftIcon,
          nickname, tvContent, userAvatar, userNo, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBroadcastActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated detached and never added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only takes layout params from parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_broadcast_activity_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
