/*
 * Wraps the item_topic_top layout, a LinearLayout with one TextView, giving the TextView as a
 * final typed field; inflate builds the tree and calls bind, which either finds the child or
 * throws.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTopicTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topDescription;

  private ItemTopicTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topDescription) {
    this.rootView = rootView;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens only through the addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Only top_description is looked up, so a failure always names that id.
    missingId: {
      id = R.id.top_description;
      TextView topDescription = ViewFinder.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemTopicTopBinding((LinearLayout) rootView, topDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
