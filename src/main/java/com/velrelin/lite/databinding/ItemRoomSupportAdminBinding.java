/*
 * Gives typed access to five required views of the item_room_support_admin layout, a button, a
 * checkbox, an avatar and two text views, plus the ConstraintLayout root. inflate builds the tree,
 * optionally attaches it, then calls bind. bind resolves each id in turn and either throws for the
 * first one that is absent or builds the holder through the private constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemRoomSupportAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNick;

  /**
   * Private, so every instance has passed bind's null checks and all fields are non-null.
   */
  private ItemRoomSupportAdminBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull CheckBox checkbox, @NonNull CircleImageView imageAvatar, @NonNull TextView textId,
      @NonNull TextView textNick) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkbox = checkbox;
    this.imageAvatar = imageAvatar;
    this.textId = textId;
    this.textNick = textNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the item root for bind rather than
    // parent. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_room_support_admin, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves the already attached root inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportAdminBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups go btn, checkbox, image_avatar, text_id, text_nick. Once one returns null the rest
    // are skipped, and id keeps the failing id for the message after the block.
    missingId: {
      id = R.id.btn;
      // A view under R.id.btn that is not a Button fails here with a ClassCastException instead of
      // the missing-view error.
      Button btn = ((Button) ViewFinder.findChildViewById(rootView, id));
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ((CheckBox) ViewFinder.findChildViewById(rootView, id));
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = ((CircleImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textNick == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new ItemRoomSupportAdminBinding((ConstraintLayout) rootView, btn, checkbox,
          imageAvatar, textId, textNick);
    }
    // Only reached through a break; getResourceName turns the stored id into a readable name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
