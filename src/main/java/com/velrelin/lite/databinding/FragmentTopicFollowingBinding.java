/*
 * Gives typed access to the views of the fragment_topic_following layout, whose root is a
 * SmartRefreshLayout. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up each required child by id in a fixed order
 * and keeps the current id in id. The first lookup that yields null jumps out of the labelled
 * block, and that id's resource name goes into a NullPointerException.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentTopicFollowingBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tagTopicFollow;

  @NonNull
  public final TextView tagTopicMy;

  @NonNull
  public final ImageView topicCreate;

  private FragmentTopicFollowingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerMy, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tagTopicFollow,
      @NonNull TextView tagTopicMy, @NonNull ImageView topicCreate) {
    this.rootView = rootView;
    this.recyclerMy = recyclerMy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagTopicFollow = tagTopicFollow;
    this.tagTopicMy = tagTopicMy;
    this.topicCreate = topicCreate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind always gets the
    // layout root rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFollowingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewFinder.find(rootView, R.id.recycler_my);
      if (recyclerMy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.find(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child found by lookup. A root that is not a
      // SmartRefreshLayout fails this cast with a ClassCastException rather than the missing-id
      // error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tag_topic_follow;
      TextView tagTopicFollow = ViewFinder.find(rootView, R.id.tag_topic_follow);
      if (tagTopicFollow == null) {
        break missingId;
      }

      id = R.id.tag_topic_my;
      TextView tagTopicMy = ViewFinder.find(rootView, R.id.tag_topic_my);
      if (tagTopicMy == null) {
        break missingId;
      }

      id = R.id.topic_create;
      ImageView topicCreate = ViewFinder.find(rootView, R.id.topic_create);
      if (topicCreate == null) {
        break missingId;
      }

      return new FragmentTopicFollowingBinding((SmartRefreshLayout) rootView, recyclerMy,
          recyclerView, refreshLayout, tagTopicFollow, tagTopicMy, topicCreate);
    }
    // Reached only through a break, with id still holding the id whose lookup gave null. For
    // example, it names tag_topic_my when both RecyclerViews and tag_topic_follow were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
