/*
 * Wraps the avatar loop widget layout, a FrameLayout root holding one RecyclerView. Inflate always
 * inflates detached, attaches the view by hand if asked, and then binds. Bind throws with the
 * resource name if recycler_view is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class WidgetAvatarLoopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetAvatarLoopViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_avatar_loop_view, parent, false);
    // False makes the inflater return the FrameLayout itself, so bind searches the right tree.
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out with its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChild(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a FrameLayout.
      return new WidgetAvatarLoopViewBinding((FrameLayout) rootView, recyclerView);
    }
    // With only one lookup, the id here is always recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
