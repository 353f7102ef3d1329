/*
 * View binding for item_mall_bubble that holds its LinearLayout root and five required children:
 * an active marker, a bubble preview, an image, a price text and a new tag. inflate creates the
 * tree and calls bind. bind resolves each child by id in declaration order and returns the holder
 * only when all five exist.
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

public final class ItemMallBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View active;

  @NonNull
  public final View bubblePreview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final View tagNew;

  private ItemMallBubbleBinding(@NonNull LinearLayout rootView, @NonNull View active, @NonNull View bubblePreview, @NonNull ImageView image, @NonNull TextView price, @NonNull View tagNew) {
    this.rootView = rootView;
    this.active = active;
    this.bubblePreview = bubblePreview;
    this.image = image;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBubbleBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child. For example, a missing price
    // view ends here with id equal to R.id.price, after active, bubble_preview and image were
    // found.
    missingId: {
      id = R.id.active;
      View active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.bubble_preview;
      View bubblePreview = ViewBindings.findChildViewById(rootView, id);
      if (bubblePreview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallBubbleBinding((LinearLayout) rootView, active, bubblePreview, image, price, tagNew);
    }
    // getResourceName turns that id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
