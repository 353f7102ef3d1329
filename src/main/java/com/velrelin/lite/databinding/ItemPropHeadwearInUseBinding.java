/*
 * Wraps the in-use headwear prop item layout. Its LinearLayout root doubles as itemView and holds
 * an SVGAImageView, an icon and two text views. inflate builds the tree and calls bind, which
 * looks for each child in a fixed order and throws, naming the first one that is missing.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemPropHeadwearInUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final SVGAImageView propImg;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInUse;

  private ItemPropHeadwearInUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull SVGAImageView propImg, @NonNull ImageView svipIcon,
      @NonNull TextView time, @NonNull TextView tvInUse) {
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
  public static ItemPropHeadwearInUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropHeadwearInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so inflate returns the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.item_prop_headwear_in_use, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropHeadwearInUseBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is reused as itemView, so both fields point at one view; a root that is not a
      // LinearLayout fails this cast before any lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      // The order is prop_img, svip_icon, time, tv_in_use. For example, if time is missing, id
      // holds R.id.time when the block breaks, and tv_in_use is not looked up.
      id = R.id.prop_img;
      SVGAImageView propImg = ViewFinder.findChildViewById(rootView, id);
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

      // Only reached after all four children were found.
      return new ItemPropHeadwearInUseBinding((LinearLayout) rootView, itemView, propImg, svipIcon,
          time, tvInUse);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
