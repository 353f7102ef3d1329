/*
 * Gives typed access to the empty state shown for topic search: a ConstraintLayout root with two
 * TextViews. inflate creates the tree and calls bind. bind finds empty_1 and then empty_2, and
 * throws a NullPointerException naming the first id that is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class TopicSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  private TopicSearchEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty1,
      @NonNull TextView empty2) {
    this.rootView = rootView;
    this.empty1 = empty1;
    this.empty2 = empty2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSearchEmptyViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so whichever check breaks out leaves that id here for the
    // error message.
    int id;
    missingId: {
      id = R.id.empty_1;
      // Checked before empty_2; if neither exists, the error names empty_1.
      TextView empty_1 = ViewBindings.findChildViewById(rootView, R.id.empty_1);
      if (empty_1 == null) {
        break missingId;
      }

      id = R.id.empty_2;
      TextView empty_2 = ViewBindings.findChildViewById(rootView, R.id.empty_2);
      if (empty_2 == null) {
        break missingId;
      }

      // Reached only when both text views exist; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TopicSearchEmptyViewBinding((ConstraintLayout) rootView, empty_1, empty_2);
    }
    // Reached only through a break, building the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
