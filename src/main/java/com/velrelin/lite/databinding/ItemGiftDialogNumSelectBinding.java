/*
 * Binds a number-selection row in the gift dialog with two text views, name and number. bind looks
 * up both ids in that order and throws with the missing id's resource name if either is absent.
 * The inflate overloads inflate item_gift_dialog_num_select and pass the root to bind.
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

public final class ItemGiftDialogNumSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ItemGiftDialogNumSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDialogNumSelectBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that the error message after a break names the right
    // view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewFinder.find(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewFinder.find(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Only reached with both text views present. The root is cast to LinearLayout, and a
      // different root type throws.
      return new ItemGiftDialogNumSelectBinding((LinearLayout) rootView, name, number);
    }
    // Shared failure path for both lookups. It builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGiftDialogNumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDialogNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the branch below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_dialog_num_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
