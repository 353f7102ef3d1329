/*
 * Binds the R.layout.item_broadcast_banner_lucky_game layout to final fields for a FrameLayout
 * root and seven child views: two ImageViews, three TextViews, a CircleImageView and a
 * ConstraintLayout. Inflating goes through an inflate overload and then bind. bind resolves the
 * seven ids one after another, and the first one that is absent stops it with a
 * NullPointerException naming that id.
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

public final class ItemBroadcastBannerLuckyGameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires this to be the layout's top-level view and
   * a FrameLayout.
   */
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
   * Reachable only from bind, so a constructed binding always has all seven child references
   * non-null.
   */
  private ItemBroadcastBannerLuckyGameBinding(@NonNull FrameLayout rootView,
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
  public static ItemBroadcastBannerLuckyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The resulting root has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root while
    // shaping its layout params for that parent.
    View root = inflater.inflate(R.layout.item_broadcast_banner_lucky_game, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerLuckyGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed check jump straight to the error handling below with id
    // set to the failed lookup.
    missingId: {
      id = R.id.game_icon;
      // Returns null when nothing under rootView has this id. That null, not an exception from the
      // lookup, is what routes to the error path.
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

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

      // Executes only when all seven lookups succeeded. A root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new ItemBroadcastBannerLuckyGameBinding((FrameLayout) rootView, gameIcon, giftIcon,
          nickname, tvContent, userAvatar, userNo, viewContent);
    }
    // Example: if game_icon is found but gift_icon is not, the loop-free chain stops there with id
    // equal to R.id.gift_icon, and getResourceName turns it into a name of the form
    // package:id/gift_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
