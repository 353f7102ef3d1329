/*
 * Binds a layout whose root is itself a RadioGroup holding two radio buttons. bind takes the root
 * as the group and looks up only the two buttons. If either is absent, it fails with that view's
 * resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityPostLimitBinding implements ViewBinding {
  /**
   * Same object as limitGroup, because bind casts the one root view into both fields.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup limitGroup;

  @NonNull
  public final RadioButton limitPrivate;

  @NonNull
  public final RadioButton limitPublic;

  private ActivityPostLimitBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup limitGroup,
      @NonNull RadioButton limitPrivate, @NonNull RadioButton limitPublic) {
    this.rootView = rootView;
    this.limitGroup = limitGroup;
    this.limitPrivate = limitPrivate;
    this.limitPublic = limitPublic;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the group; the root itself is used. A root that is not a RadioGroup
      // fails here with ClassCastException before any id is checked.
      RadioGroup limitGroup = (RadioGroup) rootView;

      // Only these two lookups can break out, and each sets id first, so id is always assigned
      // when the error path reads it.
      id = R.id.limit_private;
      RadioButton limitPrivate = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (limitPrivate == null) {
        break missingId;
      }

      id = R.id.limit_public;
      RadioButton limitPublic = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (limitPublic == null) {
        break missingId;
      }

      return new ActivityPostLimitBinding((RadioGroup) rootView, limitGroup, limitPrivate,
          limitPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
