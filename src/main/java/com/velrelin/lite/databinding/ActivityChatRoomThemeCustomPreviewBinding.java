/*
 * Holds typed references to the five child views of the activity_chat_room_theme_custom_preview
 * layout, whose root is a ConstraintLayout. The one-argument inflate passes a null parent to the
 * three-argument one. That overload inflates unattached, adds the root to the parent when asked,
 * and hands it to bind. bind resolves each child in a fixed order and returns a new holder only
 * when all five are present; otherwise it throws, naming the first absent id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomThemeCustomPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final AppCompatButton endPreview;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final AppCompatButton reselect;

  /**
   * Reached only from bind, so each field it stores has already passed the null check.
   */
  private ActivityChatRoomThemeCustomPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull AppCompatButton endPreview, @NonNull ImageView imgBottom,
      @NonNull ImageView imgTop, @NonNull AppCompatButton reselect) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.endPreview = endPreview;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.reselect = reselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one path for both
    // cases. A parent passed here still supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat_room_theme_custom_preview, parent, false);
    // With attachToParent true the parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Assigning id first means a break below leaves it pointing at bg_img; the same holds for
      // each later step.
      id = R.id.bg_img;
      ImageView bgImg = ViewFinder.findChildViewById(rootView, R.id.bg_img);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.end_preview;
      AppCompatButton endPreview = ViewFinder.findChildViewById(rootView, R.id.end_preview);
      if (endPreview == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewFinder.findChildViewById(rootView, R.id.img_bottom);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewFinder.findChildViewById(rootView, R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.reselect;
      AppCompatButton reselect = ViewFinder.findChildViewById(rootView, R.id.reselect);
      if (reselect == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails after all children were found.
      return new ActivityChatRoomThemeCustomPreviewBinding((ConstraintLayout) rootView, bgImg,
          endPreview, imgBottom, imgTop, reselect);
    }
    // If only reselect is absent, the four earlier lookups pass, id ends as reselect, and this
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
