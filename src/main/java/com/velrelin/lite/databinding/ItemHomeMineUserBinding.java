/*
 * Wraps the item_home_mine_user layout, whose root must be a LinearLayout, exposing its
 * RecyclerView and TextView children plus the root. inflate builds the tree and calls bind, which
 * looks up the two children in order and throws with the name of the first one that is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeMineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendUser;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tagFamily;

  private ItemHomeMineUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendUser, @NonNull LinearLayout rootLayout,
      @NonNull TextView tagFamily) {
    this.rootView = rootView;
    this.recommendUser = recommendUser;
    this.rootLayout = rootLayout;
    this.tagFamily = tagFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the root the parent's layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_mine_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Because id is set before each lookup, a break here carries the failing id; if recommend_user
    // is missing, the message names it and tag_family is never searched.
    missingId: {
      id = R.id.recommend_user;
      RecyclerView recommendUser = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recommendUser == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so it needs no check and ends up the same
      // object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tag_family;
      TextView tagFamily = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tagFamily == null) {
        break missingId;
      }

      return new ItemHomeMineUserBinding((LinearLayout) rootView, recommendUser, rootLayout,
          tagFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
