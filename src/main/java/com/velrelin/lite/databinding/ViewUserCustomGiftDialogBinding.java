/*
 * Provides view binding for the custom gift dialog layout. inflate creates the view tree, and bind
 * looks up five required child views and returns a holder with typed references to them and to the
 * ConstraintLayout root. A missing view stops the lookup at the first absent id and raises a
 * NullPointerException naming that id's resource.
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

import views.ViewFinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public final class ViewUserCustomGiftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHowGet;

  private ViewUserCustomGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imgTitle, @NonNull SVGAImageView svgaImage,
      @NonNull TextView tvDes, @NonNull TextView tvHowGet) {
    this.rootView = rootView;
    this.close = close;
    this.imgTitle = imgTitle;
    this.svgaImage = svgaImage;
    this.tvDes = tvDes;
    this.tvHowGet = tvHowGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself while parent still
    // supplies layout params; attachment happens explicitly afterwards. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_user_custom_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCustomGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break the last assigned id is the
    // missing one. For example, if tv_des is absent, id holds R.id.tv_des and tv_how_get is never
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewFinder.findView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewFinder.findView(rootView, R.id.img_title);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewFinder.findView(rootView, R.id.svga_image);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewFinder.findView(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_how_get;
      TextView tvHowGet = ViewFinder.findView(rootView, R.id.tv_how_get);
      if (tvHowGet == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewUserCustomGiftDialogBinding((ConstraintLayout) rootView, close, imgTitle,
          svgaImage, tvDes, tvHowGet);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
