/*
 * Binds view_chat_room_big_effect, a FrameLayout root holding one required SVGAImageView,
 * svga_image. inflate produces the view tree and bind resolves svga_image from it. When the lookup
 * returns null, bind throws a NullPointerException carrying the id's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomBigEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  private ViewChatRoomBigEffectBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached with no parent layout params;
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_big_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, the code below the block knows which
      // view was missing and can name it.
      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewFinder.find(rootView, R.id.svga_image);
      if (svgaImage == null) {
        break missingId;
      }

      return new ViewChatRoomBigEffectBinding((FrameLayout) rootView, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
