/*
 * View binding for item_mall_mounts that holds a LinearLayout root, a test view, an image, a price
 * text and a new tag. inflate produces the tree and calls bind. bind checks the four children in
 * order and either builds the holder or throws an exception naming the first missing id.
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

public final class ItemMallMountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mountsTest;

  @NonNull
  public final ImageView mountsUrl;

  @NonNull
  public final TextView price;

  @NonNull
  public final View tagNew;

  private ItemMallMountsBinding(@NonNull LinearLayout rootView, @NonNull View mountsTest, @NonNull ImageView mountsUrl, @NonNull TextView price, @NonNull View tagNew) {
    this.rootView = rootView;
    this.mountsTest = mountsTest;
    this.mountsUrl = mountsUrl;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true the root is added
    // explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_mall_mounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMountsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the message names the failing view, for example
    // mounts_url when only mounts_test was found.
    missingId: {
      id = R.id.mounts_test;
      View mountsTest = ViewBindings.findChildViewById(rootView, id);
      if (mountsTest == null) {
        break missingId;
      }

      id = R.id.mounts_url;
      ImageView mountsUrl = ViewBindings.findChildViewById(rootView, id);
      if (mountsUrl == null) {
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

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ItemMallMountsBinding((LinearLayout) rootView, mountsTest, mountsUrl, price, tagNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
