/*
 * Binds a small tag layout whose root is an RLinearLayout holding a delete icon and a text view.
 * inflate inflates R.layout.tag_view_search and optionally adds it to a parent, then passes it to
 * bind. bind finds iv_del and then tv_tag. If either lookup fails, it throws a
 * NullPointerException with that view's resource name; otherwise it builds the binding with the
 * cast root.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import views.ViewFinder;
import com.velrelin.lite.R;

public final class TagViewSearchBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private TagViewSearchBinding(@NonNull RLinearLayout rootView, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the tag view itself; attachToParent set to true requires
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.tag_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewSearchBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error below names it.
    int id;
    missingId: {
      // iv_del is checked first, so if both views are absent the message names iv_del.
      id = R.id.iv_del;
      AppCompatImageView ivDel = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; otherwise this cast throws ClassCastException.
      return new TagViewSearchBinding((RLinearLayout) rootView, ivDel, tvTag);
    }
    // For example, a layout lacking tv_tag produces a message ending in "id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
