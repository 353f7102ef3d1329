/*
 * Wraps the item_room_online layout, whose LinearLayout root holds one required CircleImageView.
 * inflate builds the tree and calls bind. bind looks up image_user_avatar and either throws a
 * NullPointerException naming that id or returns the holder.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemRoomOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageUserAvatar;

  private ItemRoomOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageUserAvatar) {
    this.rootView = rootView;
    this.imageUserAvatar = imageUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the item root. A non-null parent is still used to build its
    // LayoutParams before the optional manual addView.
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Only one lookup can fail here, so a break always reports image_user_avatar.
    missingId: {
      id = R.id.image_user_avatar;
      CircleImageView imageUserAvatar = ((CircleImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageUserAvatar == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemRoomOnlineBinding((LinearLayout) rootView, imageUserAvatar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
