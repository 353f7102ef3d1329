/*
 * Binds the fragment_search_user_list layout to typed fields without data binding. inflate creates
 * the view tree, and bind looks up five child views by id in a fixed order and builds the
 * immutable binding from them. The root LinearLayout is exposed both through getRoot and as
 * baseView. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * naming its resource, so a binding is built only when all five views were found.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentSearchUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  private FragmentSearchUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ProgressLinearLayout progressActivity,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than parent. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as baseView; this cast throws ClassCastException if rootView is not
      // a LinearLayout.
      LinearLayout baseView = (LinearLayout) rootView;

      // Views are checked in this order, and the first one that is missing decides which id the
      // exception reports.
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) ViewFinder.findChildView(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewFinder.findChildView(rootView, id);
      if (search == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null views.
      return new FragmentSearchUserListBinding((LinearLayout) rootView, baseView, progressActivity,
          recycler, recyclerSearch, refreshLayout, search);
    }
    // getResourceName returns the full package:type/entry name of the last id assigned; for
    // example, if the recycler_search lookup failed, that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
