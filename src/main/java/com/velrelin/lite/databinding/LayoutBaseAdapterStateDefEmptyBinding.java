/*
 * Binds an empty-state layout rooted in a LinearLayout to its three required children: a text
 * view, an image view and a third view typed only as View. Inflation always goes through bind,
 * which fails fast with a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class LayoutBaseAdapterStateDefEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyContent;

  @NonNull
  public final ImageView image;

  private LayoutBaseAdapterStateDefEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull View emptyContent, @NonNull ImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.emptyContent = emptyContent;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseAdapterStateDefEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseAdapterStateDefEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. Attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_adapter_state_def_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseAdapterStateDefEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, empty_content, image. id is set before each one, so after a break it
    // holds the ID that came back null.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_content;
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutBaseAdapterStateDefEmptyBinding((LinearLayout) rootView, content, emptyContent, image);
    }
    // Only reached through a break, so id here always names a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
