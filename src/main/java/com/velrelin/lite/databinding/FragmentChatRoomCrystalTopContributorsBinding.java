/*
 * Binds the fragment_chat_room_crystal_top_contributors layout under a ConstraintLayout root. The
 * layout holds three avatar CircleImageViews and three nick TextViews numbered 1 to 3, plus a
 * background image and a bottom title. bind resolves those eight children by id, then stores the
 * root again as viewContributions. If any lookup returns null, the labeled block is left and the
 * missing id's resource name is thrown in a NullPointerException. The inflate overloads inflate
 * the layout and defer to bind.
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

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentChatRoomCrystalTopContributorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Avatar and nick fields pair by number, imageTop1Avatar with textTop1Nick and so on up to 3.
   * bind casts the avatars to CircleImageView, so those ids must hold that type.
   */
  @NonNull
  public final CircleImageView imageTop1Avatar;

  @NonNull
  public final CircleImageView imageTop2Avatar;

  @NonNull
  public final CircleImageView imageTop3Avatar;

  @NonNull
  public final ImageView mIvTopBg;

  @NonNull
  public final TextView mTvBottomTitle;

  @NonNull
  public final TextView textTop1Nick;

  @NonNull
  public final TextView textTop2Nick;

  @NonNull
  public final TextView textTop3Nick;

  /**
   * The root view itself, also held privately as rootView.
   */
  @NonNull
  public final ConstraintLayout viewContributions;

  private FragmentChatRoomCrystalTopContributorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageTop1Avatar, @NonNull CircleImageView imageTop2Avatar,
      @NonNull CircleImageView imageTop3Avatar, @NonNull ImageView mIvTopBg,
      @NonNull TextView mTvBottomTitle, @NonNull TextView textTop1Nick,
      @NonNull TextView textTop2Nick, @NonNull TextView textTop3Nick,
      @NonNull ConstraintLayout viewContributions) {
    this.rootView = rootView;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.mIvTopBg = mIvTopBg;
    this.mTvBottomTitle = mTvBottomTitle;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.viewContributions = viewContributions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCrystalTopContributorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCrystalTopContributorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding it happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room_crystal_top_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCrystalTopContributorsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break leaves the block with id still set to the lookup that returned null.
    missingId: {
      id = R.id.image_top1_avatar;
      CircleImageView imageTop1Avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      CircleImageView imageTop2Avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      CircleImageView imageTop3Avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      // A plain ImageView, so unlike the three avatar lookups above, its cast is not to
      // CircleImageView.
      id = R.id.mIvTopBg;
      ImageView mIvTopBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.mTvBottomTitle;
      TextView mTvBottomTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvBottomTitle == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      TextView textTop1Nick = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      // Example: if text_top2_nick is missing, the three avatars, mIvTopBg, mTvBottomTitle and
      // text_top1_nick resolve. This lookup then returns null, and the message ends with
      // package:id/text_top2_nick.
      id = R.id.text_top2_nick;
      TextView textTop2Nick = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      TextView textTop3Nick = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout viewContributions = (ConstraintLayout) rootView;

      return new FragmentChatRoomCrystalTopContributorsBinding((ConstraintLayout) rootView,
          imageTop1Avatar, imageTop2Avatar, imageTop3Avatar, mIvTopBg, mTvBottomTitle, textTop1Nick,
          textTop2Nick, textTop3Nick, viewContributions);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
