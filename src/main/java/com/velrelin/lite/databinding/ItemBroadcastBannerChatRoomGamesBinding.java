/*
 * Binds the views of the item_broadcast_banner_chat_room_games layout to typed final fields.
 * Either inflate overload builds the view tree from that layout resource and hands its root to
 * bind. bind looks up nine required ids in a fixed order, casts each result to its widget type,
 * and throws a NullPointerException naming the first id that came back null. Only bind calls the
 * private constructor, so an instance exists only when all nine views were found and the root is a
 * FrameLayout.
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

public final class ItemBroadcastBannerChatRoomGamesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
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
   * Reached only from bind after every lookup returned non-null, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ItemBroadcastBannerChatRoomGamesBinding(@NonNull FrameLayout rootView,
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
  public static ItemBroadcastBannerChatRoomGamesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerChatRoomGamesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters for the root and the
    // view is not added here; if attachToParent is true, parent must be non-null or addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_broadcast_banner_chat_room_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerChatRoomGamesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block straight to the throw and skips the remaining
    // lookups, while id still holds the failed id. For example, if linear1 is absent, the message
    // names linear1 and linear2 onward are never searched.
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

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root passed to bind is not a FrameLayout.
      return new ItemBroadcastBannerChatRoomGamesBinding((FrameLayout) rootView, gameIcon, giftIcon,
          linear1, linear2, nickname, tvContent, userAvatar, userNo, viewContent);
    }
    // getResourceName turns the numeric id that failed into its full package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
