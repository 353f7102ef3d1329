/*
 * Holds typed references to fifteen child views of the item_room_pk_match layout and to its
 * ConstraintLayout root, so callers read views as fields instead of looking each one up by id.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child in a fixed order and throws at the first one that is absent; otherwise it builds
 * the immutable holder through the private constructor. Callers that already hold an inflated item
 * view can call bind directly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemGaldeToMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * out the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.frame_room_pk_blue. Field names and id names differ across this class, so
   * match fields to the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final FrameLayout frameGaldeToBlue;

  @NonNull
  public final FrameLayout frameGaldeToRed;

  @NonNull
  public final RLinearLayout groupGaldeToValue;

  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final ShapeableImageView imageRoomOther;

  @NonNull
  public final SVGAImageView imageGaldeToTag;

  @NonNull
  public final AppCompatImageView ivBgBlue;

  @NonNull
  public final AppCompatImageView ivBgRed;

  @NonNull
  public final AppCompatImageView ivMidFile;

  @NonNull
  public final AppCompatImageView ivPkBg;

  @NonNull
  public final TextView textRoomIdBlue;

  @NonNull
  public final TextView textRoomIdRed;

  @NonNull
  public final TextView textRoomNameBlue;

  @NonNull
  public final TextView textRoomNameRed;

  @NonNull
  public final TextView textGaldeToValue;

  private ItemGaldeToMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameGaldeToBlue, @NonNull FrameLayout frameGaldeToRed,
      @NonNull RLinearLayout groupGaldeToValue, @NonNull ShapeableImageView imageRoomAvatar,
      @NonNull ShapeableImageView imageRoomOther, @NonNull SVGAImageView imageGaldeToTag,
      @NonNull AppCompatImageView ivBgBlue, @NonNull AppCompatImageView ivBgRed,
      @NonNull AppCompatImageView ivMidFile, @NonNull AppCompatImageView ivPkBg,
      @NonNull TextView textRoomIdBlue, @NonNull TextView textRoomIdRed,
      @NonNull TextView textRoomNameBlue, @NonNull TextView textRoomNameRed,
      @NonNull TextView textGaldeToValue) {
    this.rootView = rootView;
    this.frameGaldeToBlue = frameGaldeToBlue;
    this.frameGaldeToRed = frameGaldeToRed;
    this.groupGaldeToValue = groupGaldeToValue;
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageRoomOther = imageRoomOther;
    this.imageGaldeToTag = imageGaldeToTag;
    this.ivBgBlue = ivBgBlue;
    this.ivBgRed = ivBgRed;
    this.ivMidFile = ivMidFile;
    this.ivPkBg = ivPkBg;
    this.textRoomIdBlue = textRoomIdBlue;
    this.textRoomIdRed = textRoomIdRed;
    this.textRoomNameBlue = textRoomNameBlue;
    this.textRoomNameRed = textRoomNameRed;
    this.textGaldeToValue = textGaldeToValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the item root get no LayoutParams from a
   * container. The caller must attach the view and supply params itself.
   */
  @NonNull
  public static ItemGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. This makes inflate return the new item root rather than
    // parent, while a non-null parent is still used to build the root's LayoutParams. Attaching by
    // hand afterwards lets bind run on the item view itself.
    View root = inflater.inflate(R.layout.item_room_pk_match, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing view throws while the inflated root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemGaldeToMatchBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup. When a break leaves the block, id therefore names
    // the view that was absent, and no later view is searched.
    missingId: {
      id = R.id.frame_room_pk_blue;
      // A null result from ViewFinder counts as the view being absent. A view that has this id but
      // a different class fails the cast with a ClassCastException and never reaches the null
      // check.
      FrameLayout frameGaldeToBlue = ((FrameLayout) ViewFinder.findChildViewById(rootView, id));
      if (frameGaldeToBlue == null) {
        break missingId;
      }

      id = R.id.frame_room_pk_red;
      FrameLayout frameGaldeToRed = ((FrameLayout) ViewFinder.findChildViewById(rootView, id));
      if (frameGaldeToRed == null) {
        break missingId;
      }

      id = R.id.group_room_pk_value;
      RLinearLayout groupGaldeToValue = ((RLinearLayout) ViewFinder.findChildViewById(rootView, id));
      if (groupGaldeToValue == null) {
        break missingId;
      }

      id = R.id.image_room_avatar;
      ShapeableImageView imageRoomAvatar = ((ShapeableImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageRoomAvatar == null) {
        break missingId;
      }

      id = R.id.image_room_other;
      ShapeableImageView imageRoomOther = ((ShapeableImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageRoomOther == null) {
        break missingId;
      }

      id = R.id.image_room_pk_tag;
      SVGAImageView imageGaldeToTag = ((SVGAImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageGaldeToTag == null) {
        break missingId;
      }

      id = R.id.iv_bg_blue;
      AppCompatImageView ivBgBlue = ((AppCompatImageView) ViewFinder.findChildViewById(rootView, id));
      if (ivBgBlue == null) {
        break missingId;
      }

      id = R.id.iv_bg_red;
      AppCompatImageView ivBgRed = ((AppCompatImageView) ViewFinder.findChildViewById(rootView, id));
      if (ivBgRed == null) {
        break missingId;
      }

      id = R.id.iv_mid_file;
      AppCompatImageView ivMidFile = ((AppCompatImageView) ViewFinder.findChildViewById(rootView, id));
      if (ivMidFile == null) {
        break missingId;
      }

      id = R.id.iv_pk_bg;
      AppCompatImageView ivPkBg = ((AppCompatImageView) ViewFinder.findChildViewById(rootView, id));
      if (ivPkBg == null) {
        break missingId;
      }

      id = R.id.text_room_id_blue;
      TextView textRoomIdBlue = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textRoomIdBlue == null) {
        break missingId;
      }

      id = R.id.text_room_id_red;
      TextView textRoomIdRed = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textRoomIdRed == null) {
        break missingId;
      }

      id = R.id.text_room_name_blue;
      TextView textRoomNameBlue = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textRoomNameBlue == null) {
        break missingId;
      }

      id = R.id.text_room_name_red;
      TextView textRoomNameRed = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textRoomNameRed == null) {
        break missingId;
      }

      id = R.id.text_room_pk_value;
      TextView textGaldeToValue = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textGaldeToValue == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws a
      // ClassCastException after every lookup has already succeeded.
      return new ItemGaldeToMatchBinding((ConstraintLayout) rootView, frameGaldeToBlue, frameGaldeToRed,
          groupGaldeToValue, imageRoomAvatar, imageRoomOther, imageGaldeToTag, ivBgBlue, ivBgRed,
          ivMidFile, ivPkBg, textRoomIdBlue, textRoomIdRed, textRoomNameBlue, textRoomNameRed,
          textGaldeToValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view.
    String resourceName = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so it is an unchecked exception and
    // callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
