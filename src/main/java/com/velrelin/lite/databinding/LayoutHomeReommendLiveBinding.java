/*
 * Binds layout_home_reommend_live. The root LinearLayout doubles as llRankRoom, and bind looks up
 * the recycler_recommend list and the tag label before building the instance through the private
 * constructor. Both inflate overloads end in bind, so its checks apply to every instance.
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

public final class LayoutHomeReommendLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRankRoom;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tag;

  private LayoutHomeReommendLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull RecyclerView recyclerRecommend,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.recyclerRecommend = recyclerRecommend;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_reommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root cast rather than looked up, so it cannot trigger the
      // missing-ID path. A root of another type throws ClassCastException here instead.
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeReommendLiveBinding((LinearLayout) rootView, llRankRoom,
          recyclerRecommend, tag);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null. The
    // message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
