/*
 * Holds final, typed references to the FrameLayout root and nine child views of the inflated
 * R.layout.item_broadcast_banner_couple_bless layout, so callers can reach them without repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each required id in a fixed order. Instances are built only by bind, so a binding exists only
 * when all nine views were found; otherwise bind throws and no object is created.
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

public final class ItemBroadcastBannerCoupleBlessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to FrameLayout, the layout's top-level view
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private so that bind is the only way to build an instance, which means every argument came
   * from a successful lookup under the same root.
   */
  private ItemBroadcastBannerCoupleBlessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coupleRing, @NonNull ImageView giftIcon, @NonNull TextView nickname,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull TextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.coupleRing = coupleRing;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to become layout
    // params for until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params of the parent's type.
    // attachToRoot is false so the call returns the inflated root itself rather than parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_bless, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any check below skips the return and lands on the exception code, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.couple_ring;
      // Yields null when no view under rootView carries this id, which sends control to the
      // exception instead of creating a binding.
      ImageView coupleRing = ViewBindings.findChildViewById(rootView, id);
      if (coupleRing == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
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

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new ItemBroadcastBannerCoupleBlessBinding((FrameLayout) rootView, coupleRing, giftIcon,
          nickname, tvContent, tvNum, userAvatar1, userAvatar2, userNo, viewContent);
    }
    // Example: if couple_ring is found but gift_icon is not, id still equals R.id.gift_icon here,
    // so the message carries a resource name of the form package:id/gift_icon. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
