/*
 * Holds the two CircleImageView children of the item_family_star layout under a FrameLayout root.
 * bind finds bg_user_avatar and then image_user_avatar, and throws naming the first one absent.
 * Both inflate overloads hand their result to bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemFamilyStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView bgUserAvatar;

  @NonNull
  public final CircleImageView imageUserAvatar;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private ItemFamilyStarBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView bgUserAvatar, @NonNull CircleImageView imageUserAvatar) {
    this.rootView = rootView;
    this.bgUserAvatar = bgUserAvatar;
    this.imageUserAvatar = imageUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyStarBinding bind(@NonNull View rootView) {
    int id;
    // If bg_user_avatar is missing, the break comes before image_user_avatar is looked up, so at
    // most one id is ever reported.
    missingId: {
      id = R.id.bg_user_avatar;
      CircleImageView bgUserAvatar = ViewFinder.findChildViewById(rootView, id);
      if (bgUserAvatar == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      CircleImageView imageUserAvatar = ViewFinder.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ItemFamilyStarBinding((FrameLayout) rootView, bgUserAvatar, imageUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
