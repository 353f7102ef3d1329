/*
 * Binds the item_broadcast_banner_couple_belss_by_other layout's ten required views to typed final
 * fields. Inflating goes through inflate, which builds the tree from that layout and passes the
 * root to bind. bind checks cp_avatar1, cp_avatar2, gift_icon, icon_cp_level, nickname,
 * sender_avatar, tv_content, tv_num, user_no and view_content in that order. The first id whose
 * lookup returns null is reported by resource name in a NullPointerException. The private
 * constructor is reached only when all ten are present and the root is a FrameLayout.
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

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemBroadcastBannerCoupleBelssByOtherBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands it back without change.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cpAvatar1, cpAvatar2 and senderAvatar are typed as CircleImageView, so the views at those ids
   * must be that class or the casts in bind fail.
   */
  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView iconCpLevel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Only bind calls this, and only with ten non-null views, so the NonNull fields hold in
   * practice.
   */
  private ItemBroadcastBannerCoupleBelssByOtherBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView cpAvatar1, @NonNull CircleImageView cpAvatar2,
      @NonNull ImageView giftIcon, @NonNull ImageView iconCpLevel, @NonNull TextView nickname,
      @NonNull CircleImageView senderAvatar, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.giftIcon = giftIcon;
    this.iconCpLevel = iconCpLevel;
    this.nickname = nickname;
    this.senderAvatar = senderAvatar;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, producing a detached root that has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent here only shapes the root's layout parameters.
    // Attaching is done by the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_belss_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below the block, so the search ends at the first gap.
    // For example, with cp_avatar1, cp_avatar2 and gift_icon found but icon_cp_level missing, id
    // is R.id.icon_cp_level and the remaining six ids are never looked up.
    missingId: {
      id = R.id.cp_avatar1;
      CircleImageView cpAvatar1 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      CircleImageView cpAvatar2 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) ViewFinder.findViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.icon_cp_level;
      ImageView iconCpLevel = (ImageView) ViewFinder.findViewById(rootView, id);
      if (iconCpLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.findViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvNum == null) {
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

      // Every lookup succeeded at this point; casting the root to FrameLayout throws
      // ClassCastException if bind was given a different root type.
      return new ItemBroadcastBannerCoupleBelssByOtherBinding((FrameLayout) rootView, cpAvatar1,
          cpAvatar2, giftIcon, iconCpLevel, nickname, senderAvatar, tvContent, tvNum, userNo,
          viewContent);
    }
    // id is still the value set before the failed lookup, and getResourceName expands it into the
    // package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
