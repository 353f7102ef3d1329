/*
 * Holds direct references to the views of the fragment_customer_feedback layout, whose root must
 * be a RelativeLayout. Inflation always ends in bind. bind looks up each required child by id in a
 * fixed order and builds the binding only if every lookup succeeds; the first view that is missing
 * aborts the call with an exception naming that view's resource. progressLayout is not looked up
 * but is set to the root object, so getRoot and progressLayout return the same view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentCustomerFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TextView textAnswerCount;

  @NonNull
  public final TextView title;

  private FragmentCustomerFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSort, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerFragment,
      @NonNull RecyclerView recyclerSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InputLayoutView search, @NonNull TextView textAnswerCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.layout = layout;
    this.progressLayout = progressLayout;
    this.recyclerFragment = recyclerFragment;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.textAnswerCount = textAnswerCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attachment is
    // done separately below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_customer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception
    // below; only a pass in which every lookup succeeds returns normally.
    missingId: {
      id = R.id.image_sort;
      // A null result from ViewFinder counts as missing and stops the checks, so the views after
      // it are never looked up.
      ImageView imageSort = (ImageView) ViewFinder.findChildViewById(rootView, R.id.image_sort);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The root view itself serves as the progress layout
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_fragment);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_search);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewFinder.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.text_answer_count;
      TextView textAnswerCount = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_answer_count);
      if (textAnswerCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentCustomerFeedbackBinding((RelativeLayout) rootView, imageSort, layout,
          progressLayout, recyclerFragment, recyclerSearch, refreshLayout, search,
          textAnswerCount, title);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // view whose lookup failed first, for example the image_sort entry when imageSort was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
