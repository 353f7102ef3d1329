/*
 * Binds the view_search_edit_text layout, whose root must be a ConstraintLayout, exposing its
 * clear ImageView and its AppCompatEditText. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind, which finds both children by id and throws if either is missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewSearchEditTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView clear;

  public final AppCompatEditText editText;

  private ViewSearchEditTextBinding(ConstraintLayout rootView, ImageView clear,
      AppCompatEditText editText) {
    this.rootView = rootView;
    this.clear = clear;
    this.editText = editText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent that is not attached anywhere.
   */
  public static ViewSearchEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSearchEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params while bind still receives the inflated root itself; attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.view_search_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks clear before edit_text, so when both are missing the message names clear. A root that
   * is not a ConstraintLayout fails with ClassCastException, but only after both lookups succeed.
   */
  public static ViewSearchEditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ViewSearchEditTextBinding((ConstraintLayout) rootView, clear, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
