/*
 * Binds the common input dialog layout, a LinearLayout root holding an AppCompatEditText and a
 * title text. inflate creates the tree and bind resolves both children in order, failing on the
 * first one absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDialogInputCommonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText inputEdit;

  public final TextView title;

  private ViewDialogInputCommonBinding(LinearLayout rootView,
      AppCompatEditText inputEdit, TextView title) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogInputCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogInputCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_input_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogInputCommonBinding bind(View rootView) {
    // id is updated before each lookup, so the exception below names input_edit if it is missing,
    // or title if only that view is missing.
    int id;
    missingId: {
      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.find(rootView, R.id.input_edit);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.find(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDialogInputCommonBinding((LinearLayout) rootView, inputEdit, title);
    }
    // Converts the id of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
