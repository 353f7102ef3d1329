/*
 * Binds the medal details header. inflate loads R.layout.view_medal_details_common_head, and bind
 * finds a background image, a name label, a static thumbnail and an SVGA thumbnail under a
 * ConstraintLayout root. commonHead and getRoot are the same root object. Each child is required,
 * and the first missing one ends binding with a NullPointerException naming its resource.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewMedalDetailsCommonHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonHead;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final SVGAImageView thumbSvga;

  private ViewMedalDetailsCommonHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonHead, @NonNull ImageView imageBg, @NonNull TextView name,
      @NonNull ImageView thumb, @NonNull SVGAImageView thumbSvga) {
    this.rootView = rootView;
    this.commonHead = commonHead;
    this.imageBg = imageBg;
    this.name = name;
    this.thumb = thumb;
    this.thumbSvga = thumbSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalDetailsCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetailsCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_details_common_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalDetailsCommonHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout commonHead = (ConstraintLayout) rootView;

      id = R.id.image_bg;
      ImageView imageBg = ViewFinder.find(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.find(rootView, id);
      if (name == null) {
        break missingId;
      }

      // thumb and thumb_svga are separate required views, so a layout carrying only one of them
      // fails here or at the next check.
      id = R.id.thumb;
      ImageView thumb = ViewFinder.find(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_svga;
      SVGAImageView thumbSvga = ViewFinder.find(rootView, id);
      if (thumbSvga == null) {
        break missingId;
      }

      return new ViewMedalDetailsCommonHeadBinding((ConstraintLayout) rootView, commonHead, imageBg,
          name, thumb, thumbSvga);
    }
    // id holds the failed lookup; with image_bg absent, the message names image_bg even if later
    // children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
