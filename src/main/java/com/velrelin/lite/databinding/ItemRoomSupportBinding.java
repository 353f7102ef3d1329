/*
 * Gives typed access to five required views of the item_room_support layout and its
 * ConstraintLayout root. inflate builds the tree, attaches it only on request, and calls bind.
 * bind resolves image_avatar, image_delete, text_id, text_index and text_nick in that order,
 * throwing for the first one absent or returning the immutable holder.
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

public final class ItemRoomSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textNick;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ItemRoomSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageDelete,
      @NonNull TextView textId, @NonNull TextView textIndex, @NonNull TextView textNick) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageDelete = imageDelete;
    this.textId = textId;
    this.textIndex = textIndex;
    this.textNick = textNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root itself. The caller's parent, if
    // any, is still used for its LayoutParams.
    View root = inflater.inflate(R.layout.item_room_support, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup. After a break it holds the id of the first view not
    // found, and later views are left unsearched.
    missingId: {
      id = R.id.image_avatar;
      // Null from ViewFinder means the view is absent; a view of the wrong class throws a
      // ClassCastException on this cast instead.
      CircleImageView imageAvatar = ((CircleImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ((ImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textNick == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws a ClassCastException if the root is some other
      // view type.
      return new ItemRoomSupportBinding((ConstraintLayout) rootView, imageAvatar, imageDelete,
          textId, textIndex, textNick);
    }
    // Builds the message from the resource name of the failing id, then throws at 822.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
