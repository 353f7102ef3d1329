/*
 * Wraps the fragment_news_list layout in a view binding. inflate loads the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up four required child views and wraps
 * the nested view_notice view in its own LayoutConversationFragmentHeadviewBinding. The root must
 * be a LinearLayout because bind casts it. If a required view cannot be found, bind throws a
 * NullPointerException naming the resource of the first missing ID.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentNewsListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView follow;

  public final FrameLayout fragment;

  public final StatusBarHeightView headView;

  public final LayoutConversationFragmentHeadviewBinding viewNotice;

  private FragmentNewsListBinding(LinearLayout rootView, ImageView follow,
      FrameLayout fragment, StatusBarHeightView headView,
      LayoutConversationFragmentHeadviewBinding viewNotice) {
    this.rootView = rootView;
    this.follow = follow;
    this.fragment = fragment;
    this.headView = headView;
    this.viewNotice = viewNotice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNewsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // inflated root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewsListBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The checks run in the order follow, fragment, head_view, view_notice, so a later view is
    // never searched once an earlier one is missing.
    missingId: {
      id = R.id.follow;
      ImageView follow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.head_view;
      StatusBarHeightView headView = (StatusBarHeightView) ViewFinder.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.view_notice;
      View viewNotice = ViewFinder.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }
      // view_notice is exposed as a nested binding rather than as a bare View.
      LayoutConversationFragmentHeadviewBinding binding_viewNotice = LayoutConversationFragmentHeadviewBinding.bind(viewNotice);

      return new FragmentNewsListBinding((LinearLayout) rootView, follow, fragment, headView,
          binding_viewNotice);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message; for
    // example, a missing follow view reports that view's full ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
