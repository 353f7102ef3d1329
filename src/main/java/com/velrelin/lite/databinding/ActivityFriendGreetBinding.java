/*
 * Holds typed references to the root ConstraintLayout and four child views of the friend greet
 * layout. Both inflate overloads end in bind, which looks up each view by id and throws if one is
 * absent. A returned instance therefore always has every field non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityFriendGreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final ImageView state;

  private ActivityFriendGreetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agree,
      @NonNull RecyclerView recycler, @NonNull ImageView refuse, @NonNull ImageView state) {
    this.rootView = rootView;
    this.agree = agree;
    this.recycler = recycler;
    this.refuse = refuse;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a parent are not applied, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view only when attachToParent is true. In
    // that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendGreetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. Views are checked in this order: agree, recycler, refuse, state.
    missingId: {
      id = R.id.agree;
      ImageView agree = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuse = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityFriendGreetBinding((ConstraintLayout) rootView, agree, recycler, refuse,
          state);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout that
    // lacks refuse reports that view's full resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
