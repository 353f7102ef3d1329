/*
 * Gives typed access to the views of the fragment_topic_list layout, whose root is a LinearLayout.
 * inflate creates the tree unattached, optionally adds it to parent, and then calls bind on the
 * root. bind fetches the five required children by id in declaration order. It builds the binding
 * only when every one of them is found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentTopicListBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createTopic;

  @NonNull
  public final RecyclerView recyclerTopicType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  private FragmentTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView createTopic,
      @NonNull RecyclerView recyclerTopicType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search) {
    this.rootView = rootView;
    this.createTopic = createTopic;
    this.recyclerTopicType = recyclerTopicType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned root is the layout's own view. Attaching is done
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.create_topic;
      ImageView createTopic = ViewFinder.find(rootView, R.id.create_topic);
      if (createTopic == null) {
        break missingId;
      }

      id = R.id.recycler_topic_type;
      RecyclerView recyclerTopicType = ViewFinder.find(rootView, R.id.recycler_topic_type);
      if (recyclerTopicType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.find(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike in FragmentTopicFollowingBinding, the SmartRefreshLayout here is a child found by
      // id, not the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.find(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewFinder.find(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout. Every other argument has
      // been checked non-null above.
      return new FragmentTopicListBinding((LinearLayout) rootView, createTopic, recyclerTopicType,
          recyclerView, refreshLayout, search);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
