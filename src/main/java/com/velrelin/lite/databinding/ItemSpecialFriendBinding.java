/*
 * Binds a special-friend item laid out under a RelativeLayout root to typed references for its
 * avatar, level container, level text and two images. Both inflate overloads end in bind, which
 * looks up five child views in order and stops at the first one missing, reporting its resource
 * name. The root doubles as the rlItem field, so five lookups fill six public fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemSpecialFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final FrameLayout layoutLevel;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userEmpty;

  @NonNull
  public final TextView userFriendLevel;

  private ItemSpecialFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTag,
      @NonNull FrameLayout layoutLevel, @NonNull RelativeLayout rlItem,
      @NonNull CircleImageView userAvatar, @NonNull ImageView userEmpty,
      @NonNull TextView userFriendLevel) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.layoutLevel = layoutLevel;
    this.rlItem = rlItem;
    this.userAvatar = userAvatar;
    this.userEmpty = userEmpty;
    this.userFriendLevel = userFriendLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_special_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFriendBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id holding the ID just tried. Reaching the return means all
    // five lookups returned non-null.
    missingId: {
      id = R.id.image_tag;
      ImageView imageTag = ViewFinder.find(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.layout_level;
      FrameLayout layoutLevel = ViewFinder.find(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }

      // rlItem is the root itself rather than a looked-up child, so id is not changed here. A root
      // that is not a RelativeLayout throws ClassCastException at this cast, before the remaining
      // lookups run.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.find(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_empty;
      ImageView userEmpty = ViewFinder.find(rootView, id);
      if (userEmpty == null) {
        break missingId;
      }

      id = R.id.user_friend_level;
      TextView userFriendLevel = ViewFinder.find(rootView, id);
      if (userFriendLevel == null) {
        break missingId;
      }

      return new ItemSpecialFriendBinding((RelativeLayout) rootView, imageTag, layoutLevel, rlItem,
          userAvatar, userEmpty, userFriendLevel);
    }
    // For example, with user_empty absent, the block stops at that check after user_avatar was
    // found, and the message names user_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
