/*
 * Gives typed, final access to three children of the item_task_sign_normal layout, whose root is a
 * CardView: two ImageViews and a TextView. Callers either inflate, which builds the tree and calls
 * bind, or call bind on an existing tree; construction happens only after every child lookup
 * succeeds.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTaskSignNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkedIn;

  @NonNull
  public final TextView dayPosition;

  @NonNull
  public final ImageView reward;

  private ItemTaskSignNormalBinding(@NonNull CardView rootView, @NonNull ImageView checkedIn,
      @NonNull TextView dayPosition, @NonNull ImageView reward) {
    this.rootView = rootView;
    this.checkedIn = checkedIn;
    this.dayPosition = dayPosition;
    this.reward = reward;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters derived from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_task_sign_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignNormalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // If only reward is missing, checked_in and day_position are found first, then id is left at
    // R.id.reward and the exception names it.
    missingId: {
      id = R.id.checked_in;
      ImageView checkedIn = ViewFinder.findChildViewById(rootView, id);
      if (checkedIn == null) {
        break missingId;
      }

      id = R.id.day_position;
      TextView dayPosition = ViewFinder.findChildViewById(rootView, id);
      if (dayPosition == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = ViewFinder.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise ClassCastException is thrown.
      return new ItemTaskSignNormalBinding((CardView) rootView, checkedIn, dayPosition, reward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
