/*
 * Wraps the in-use bubble prop item layout. Its LinearLayout root also serves as itemView and
 * holds an image, an icon and two text views. inflate passes the inflated root to bind, which
 * looks for the four children in order and throws, naming the first one missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemPropBubbleInUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RatioImageView propImg;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInUse;

  private ItemPropBubbleInUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull RatioImageView propImg,
      @NonNull ImageView svipIcon, @NonNull TextView time, @NonNull TextView tvInUse) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.propImg = propImg;
    this.svipIcon = svipIcon;
    this.time = time;
    this.tvInUse = tvInUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBubbleInUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropBubbleInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // and inflate still returns the root itself.
    View root = inflater.inflate(R.layout.item_prop_bubble_in_use, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropBubbleInUseBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // itemView is the root itself, so itemView and getRoot() refer to the same object. A root
      // that is not a LinearLayout throws ClassCastException here, before any ID is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      // The lookups run prop_img, svip_icon, time, then tv_in_use. If svip_icon is absent, id
      // holds R.id.svip_icon at the break, and time and tv_in_use are never searched.
      id = R.id.prop_img;
      RatioImageView propImg = ViewFinder.findChildViewById(rootView, id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.svip_icon;
      ImageView svipIcon = ViewFinder.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = ViewFinder.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ItemPropBubbleInUseBinding((LinearLayout) rootView, itemView, propImg, svipIcon,
          time, tvInUse);
    }
    // Turns the failed ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
