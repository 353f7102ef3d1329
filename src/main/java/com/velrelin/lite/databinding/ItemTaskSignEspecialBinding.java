/*
 * Wraps the item_task_sign_especial layout, a ConstraintLayout root with a TextView, an ImageView
 * and a FrameLayout, in an object whose fields give direct typed access to those three children.
 * Inflation and binding are split: inflate builds the tree and calls bind, and bind alone can wrap
 * a tree inflated elsewhere, throwing if any child is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTaskSignEspecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayPosition;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout signed;

  private ItemTaskSignEspecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayPosition, @NonNull ImageView imageView3,
      @NonNull FrameLayout signed) {
    this.rootView = rootView;
    this.dayPosition = dayPosition;
    this.imageView3 = imageView3;
    this.signed = signed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignEspecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignEspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from it; the addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_task_sign_especial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignEspecialBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The three ids are tried in order; the first lookup that returns null leaves its id in id and
    // skips straight to the exception, so later ids are not checked.
    missingId: {
      id = R.id.day_position;
      TextView dayPosition = ViewFinder.findChildViewById(rootView, id);
      if (dayPosition == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewFinder.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.signed;
      FrameLayout signed = ViewFinder.findChildViewById(rootView, id);
      if (signed == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTaskSignEspecialBinding((ConstraintLayout) rootView, dayPosition, imageView3,
          signed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
