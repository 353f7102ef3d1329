/*
 * Wraps a layout whose root view is itself the SVGA image view, so bind needs no child lookup and
 * both fields hold the same view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

/**
 * A view binding class for the layout R.layout.view_svga_image_queue.
 */
public final class ViewSvgaImageQueueBinding implements ViewBinding {
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  private ViewSvgaImageQueueBinding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvgaImageQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvgaImageQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself. Asking to attach with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.view_svga_image_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvgaImageQueueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other type throws ClassCastException.
    SVGAImageView svgaImage = (SVGAImageView) rootView;

    return new ViewSvgaImageQueueBinding((SVGAImageView) rootView, svgaImage);
  }
}
