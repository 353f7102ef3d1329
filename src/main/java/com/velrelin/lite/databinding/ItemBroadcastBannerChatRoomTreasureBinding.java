/*
 * Connects the item_broadcast_banner_chat_room_treasure layout to typed references for its nine
 * required child views. The inflate overloads build the view tree from that resource and pass its
 * root to bind. bind resolves the ids one after another through ViewFinder, casting each hit, and
 * the first null result ends the search with a NullPointerException carrying that id's resource
 * name. The constructor is private and called only from bind, so every instance holds non-null
 * views, and the root handed to bind must be a FrameLayout.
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

public final class ItemBroadcastBannerChatRoomTreasureBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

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
   * Only bind invokes this, after checking each argument for null, so none of the fields ever
   * holds null.
   */
  private ItemBroadcastBannerChatRoomTreasureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gameIcon, @NonNull ImageView giftIcon,
      @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2,
      @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull CircleImageView userAvatar,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.linear1 = linear1;
    this.linear2 = linear2;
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
  public static ItemBroadcastBannerChatRoomTreasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerChatRoomTreasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false.
    // The explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_banner_chat_room_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerChatRoomTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps past the return to the error path, so the lookups
    // stop at the first missing view. For example, if nickname returns null, id is R.id.nickname,
    // and tv_content, user_avatar, user_no and view_content are never searched.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = (ImageView) ViewFinder.findViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) ViewFinder.findViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = (LinearLayoutCompat) ViewFinder.findViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = (LinearLayoutCompat) ViewFinder.findViewById(rootView, id);
      if (linear2 == null) {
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

      // All nine lookups succeeded at this point; casting the root to FrameLayout throws
      // ClassCastException for any other root type.
      return new ItemBroadcastBannerChatRoomTreasureBinding((FrameLayout) rootView, gameIcon,
          giftIcon, linear1, linear2, nickname, tvContent, userAvatar, userNo, viewContent);
    }
    // id is the lookup that failed, resolved here into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
