/*
 * Binds the view_special_relation_cancel layout, whose root must be a ConstraintLayout, to a
 * TextView and two CircleImageViews. Both inflate overloads inflate without attaching, optionally
 * add the root to the given parent, and then call bind. bind searches for the three children in
 * the order tips, user_avatar_1, user_avatar_2, and builds the binding only when all three exist.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewSpecialRelationCancelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tips;

  /**
   * The two avatars are looked up under separate ids; bind does not check that they are different
   * views.
   */
  public final CircleImageView userAvatar1;

  public final CircleImageView userAvatar2;

  private ViewSpecialRelationCancelBinding(ConstraintLayout rootView, TextView tips,
      CircleImageView userAvatar1, CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.tips = tips;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSpecialRelationCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSpecialRelationCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params without adding the view; the
    // view is added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_special_relation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSpecialRelationCancelBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view. With tips
    // present but user_avatar_1 absent, the message names user_avatar_1 and user_avatar_2 is never
    // searched.
    missingId: {
      id = R.id.tips;
      TextView tips = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.user_avatar_1;
      CircleImageView userAvatar1 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar_2;
      CircleImageView userAvatar2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      return new ViewSpecialRelationCancelBinding((ConstraintLayout) rootView, tips, userAvatar1,
          userAvatar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
