/*
 * Holds typed references to the FrameLayout root of item_tab_room_web_view and its single child,
 * image_web. The inflate overloads inflate detached, attach only on request, and call bind. bind
 * looks up image_web under the root and either builds the binding or throws a NullPointerException
 * naming the missing resource.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTabRoomWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RImageView imageWeb;

  private ItemTabRoomWebViewBinding(@NonNull FrameLayout rootView, @NonNull RImageView imageWeb) {
    this.rootView = rootView;
    this.imageWeb = imageWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabRoomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRoomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout itself comes back; the parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_tab_room_web_view, parent, false);
    // attachToParent true requires a non-null parent; otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRoomWebViewBinding bind(@NonNull View rootView) {
    // Set before the lookup so the exception after the block can name image_web if it is absent.
    int id;
    missingId: {
      id = R.id.image_web;
      RImageView imageWeb = (RImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageWeb == null) {
        break missingId;
      }

      // Reached only once image_web is found; the root must be a FrameLayout, or this cast throws.
      return new ItemTabRoomWebViewBinding((FrameLayout) rootView, imageWeb);
    }
    // With only one lookup, any failure here reports R.id.image_web by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
