/*
 * Binds one vote-option row: an EditText for the option text and an ImageView for deleting, under
 * a RelativeLayout root. Both inflate overloads lead to bind, which finds the two children by id.
 * bind either builds the binding or throws naming the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewPostVoteOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOption;

  @NonNull
  public final ImageView imageDel;

  private ViewPostVoteOptionBinding(@NonNull RelativeLayout rootView, @NonNull EditText editOption,
      @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.editOption = editOption;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the row's own RelativeLayout and not parent; when attachToParent
    // is true the row is then added to parent by hand.
    View root = inflater.inflate(R.layout.view_post_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostVoteOptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id tracks the lookup in progress, so a break reports edit_option if that is absent, or
    // image_del if only it is.
    missingId: {
      id = R.id.edit_option;
      EditText editOption = (EditText) ViewFinder.findView(rootView, R.id.edit_option);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) ViewFinder.findView(rootView, R.id.image_del);
      if (imageDel == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root cast assumes the layout's top element is a
      // RelativeLayout.
      return new ViewPostVoteOptionBinding((RelativeLayout) rootView, editOption, imageDel);
    }
    // The message uses the full resource name, for example ending in ":id/image_del", so the
    // missing view can be found by name in the layout.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
