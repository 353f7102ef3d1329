/*
 * Wraps a family-treasure-ready chat-room row: a ConstraintLayout root with a FrameLayout group,
 * an image, two AppCompatTextViews and a MarqueeTextView. Both inflate overloads pass the new view
 * to bind. bind looks up the five children by id in declaration order and either returns a binding
 * holding all of them or throws. All fields are final and set once, so a binding instance always
 * refers to the same views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomFamilyTreasureReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupFamily;

  @NonNull
  public final ImageView imageFamily;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MarqueeTextView textFamily;

  @NonNull
  public final AppCompatTextView tvFamilyTreasure;

  private ItemCustomChatRoomFamilyTreasureReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupFamily, @NonNull ImageView imageFamily,
      @NonNull AppCompatTextView text, @NonNull MarqueeTextView textFamily,
      @NonNull AppCompatTextView tvFamilyTreasure) {
    this.rootView = rootView;
    this.groupFamily = groupFamily;
    this.imageFamily = imageFamily;
    this.text = text;
    this.textFamily = textFamily;
    this.tvFamilyTreasure = tvFamilyTreasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomFamilyTreasureReadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomFamilyTreasureReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is passed to addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_family_treasure_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomFamilyTreasureReadyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before its lookup, so the throw below can name the first view that
    // was absent. For example, if image_family and text_family are both absent, the block exits at
    // image_family, and that is the only name in the message.
    missingId: {
      id = R.id.group_family;
      FrameLayout groupFamily = ViewFinder.findChildView(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.image_family;
      ImageView imageFamily = ViewFinder.findChildView(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      // R.id.text is a general id, so the lookup returns whichever matching child ViewFinder
      // reaches under this root; the child must be an AppCompatTextView.
      id = R.id.text;
      AppCompatTextView text = ViewFinder.findChildView(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_family;
      // The MarqueeTextView type is set by this field's declaration, so the view with this id must
      // be of that class.
      MarqueeTextView textFamily = ViewFinder.findChildView(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_treasure;
      AppCompatTextView tvFamilyTreasure = ViewFinder.findChildView(rootView, id);
      if (tvFamilyTreasure == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new ItemCustomChatRoomFamilyTreasureReadyBinding((ConstraintLayout) rootView,
          groupFamily, imageFamily, text, textFamily, tvFamilyTreasure);
    }
    // The message is built from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
