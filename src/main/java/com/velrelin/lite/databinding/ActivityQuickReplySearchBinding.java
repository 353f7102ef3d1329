/*
 * Holds typed references to the quick-reply search screen: a LinearLayout root, a nested binding
 * for the included search layout, and a RecyclerView. inflate creates the tree detached, attaches
 * it by hand if asked, and passes it to bind. bind finds the include first, binds it through
 * LayoutSearchBinding, and then finds the list. The first absent id ends in a NullPointerException
 * that names it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityQuickReplySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchBinding include;

  @NonNull
  public final RecyclerView recycler;

  private ActivityQuickReplySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding include, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_quick_reply_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplySearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewFinder.findChildView(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A view missing inside the include makes LayoutSearchBinding.bind throw before recycler is
      // looked up.
      LayoutSearchBinding bindingInclude = LayoutSearchBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root has
      // another type.
      return new ActivityQuickReplySearchBinding((LinearLayout) rootView, bindingInclude, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
