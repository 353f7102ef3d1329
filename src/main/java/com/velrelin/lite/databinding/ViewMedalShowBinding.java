/*
 * Binds the medal show layout, whose only required child is an included header. bind finds that
 * child, wraps it in its own header binding, and returns both that binding and the
 * ConstraintLayout root. The inflate overloads reach the same bind after inflating the layout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewMedalShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewMedalDetailsCommonHeadBinding view;

  private ViewMedalShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMedalDetailsCommonHeadBinding view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only one lookup runs. If R.id.view is absent, the break skips the constructor and that ID's
   * resource name goes into the exception message.
   */
  @NonNull
  public static ViewMedalShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewFinder.findView(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }
      // The header's own child views are resolved by its bind, so this field gives nested access
      // to them.
      ViewMedalDetailsCommonHeadBinding binding_view = ViewMedalDetailsCommonHeadBinding.bind(view);

      return new ViewMedalShowBinding((ConstraintLayout) rootView, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medal_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
