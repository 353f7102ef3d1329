/*
 * Holds references to the area, flag and title views of a country row whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind. bind resolves each
 * child in order and returns the holder, or throws naming the first missing id.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView title;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull ImageView flag, @NonNull TextView title) {
    this.rootView = rootView;
    this.area = area;
    this.flag = flag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, before any lookup is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Each lookup records its id first, so after a break the message names exactly the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only once area, flag and title are all present; the root must be a LinearLayout.
      return new ItemCountryBinding((LinearLayout) rootView, area, flag, title);
    }
    // The id becomes a package:id/name string, such as one ending in id/flag when the flag view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
