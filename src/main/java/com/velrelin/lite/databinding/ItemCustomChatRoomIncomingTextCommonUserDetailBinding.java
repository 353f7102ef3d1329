/*
 * Holds the user-detail row of an incoming chat-room message: the family badge group, its image
 * and text, the level and name texts, and the ConstraintLayout root. inflate creates the layout
 * and hands its root to bind, which checks the required children in a fixed order and stops at the
 * first one that is absent. userDetail is the root itself, so it is never looked up and cannot be
 * reported missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomIncomingTextCommonUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupFamily;

  @NonNull
  public final ImageView imageFamily;

  @NonNull
  public final AppCompatTextView textFamily;

  @NonNull
  public final ConstraintLayout userDetail;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextView userName;

  private ItemCustomChatRoomIncomingTextCommonUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupFamily, @NonNull ImageView imageFamily,
      @NonNull AppCompatTextView textFamily, @NonNull ConstraintLayout userDetail,
      @NonNull TextView userLevels, @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupFamily = groupFamily;
    this.imageFamily = imageFamily;
    this.textFamily = textFamily;
    this.userDetail = userDetail;
    this.userLevels = userLevels;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item root, not the parent, comes back for bind; a
    // non-null parent still provides layout params during inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_common_user_detail, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; a null parent combined with attachToParent true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so that the error path can report which child caused
        // the break.
        int id;
    missingId: {
      // Lookups run in the order group_family, image_family, text_family, user_levels, user_name,
      // and the first null result wins. For example, if image_family is found but text_family is
      // not, id is left at R.id.text_family and the exception names text_family.
      id = R.id.group_family;
      FrameLayout groupFamily = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.image_family;
      ImageView imageFamily = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      id = R.id.text_family;
      // The cast is to AppCompatTextView rather than plain TextView, so the layout must declare a
      // view of that type or a subclass; otherwise this line throws ClassCastException.
      AppCompatTextView textFamily = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      // The root is assigned directly and involves no lookup, which is why it sits between checks
      // without its own null test; it needs the root to be a ConstraintLayout.
      ConstraintLayout userDetail = (ConstraintLayout) rootView;

      id = R.id.user_levels;
      TextView userLevels = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every found view is non-null at this point, which keeps the @NonNull fields true for the
      // lifetime of the object.
      return new ItemCustomChatRoomIncomingTextCommonUserDetailBinding((ConstraintLayout) rootView,
          groupFamily, imageFamily, textFamily, userDetail, userLevels, userName);
    }
    // Runs only after a break; the resource name of the last attempted ID becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
