/*
 * Holds direct references to the three child views of the dialog_selector layout, found by id
 * under a LinearLayout root, with no data-binding expressions. inflate builds the view tree and
 * hands it to bind. bind looks up each required child in turn, then either builds the holder or
 * throws an exception naming the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class DialogSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelector;

  @NonNull
  public final TextView txtSelectorDescription;

  @NonNull
  public final TextView txtSelectorTitle;

  private DialogSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelector, @NonNull TextView txtSelectorDescription,
      @NonNull TextView txtSelectorTitle) {
    this.rootView = rootView;
    this.recyclerSelector = recyclerSelector;
    this.txtSelectorDescription = txtSelectorDescription;
    this.txtSelectorTitle = txtSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. The root is added
    // by hand below when attaching is asked for.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view. For
    // example, if recycler_selector exists but txt_selector_description does not, the message
    // names txt_selector_description and the title is never looked up.
    missingId: {
      id = R.id.recycler_selector;
      RecyclerView recyclerSelector = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelector == null) {
        break missingId;
      }

      id = R.id.txt_selector_description;
      TextView txtSelectorDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectorDescription == null) {
        break missingId;
      }

      id = R.id.txt_selector_title;
      TextView txtSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectorTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSelectorBinding((LinearLayout) rootView, recyclerSelector,
          txtSelectorDescription, txtSelectorTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
