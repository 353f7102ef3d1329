/*
 * Binds the views of activity_country_user_ranking_list without data binding. Each required child
 * is looked up by id and held in a final field. inflate creates the tree and hands it to bind.
 * bind checks each lookup in a fixed order and builds the object only when all four views are
 * found. The first lookup that returns null ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityCountryUserRankingListBinding implements ViewBinding {
  /**
   * rootView_ backs getRoot, while the public rootView is a second reference. bind passes the same
   * root LinearLayout into both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityCountryUserRankingListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull SmartTabLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_country_user_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the throw below, with
    // id still holding the view that was not found.
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;
      // id is updated before each lookup, so a null result can be reported by the exact id that
      // failed. For example, a null toolbar leaves id as R.id.toolbar.
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewFinder.findRequiredChildView(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findRequiredChildView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findRequiredChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findRequiredChildView(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Both root arguments are the same view cast to LinearLayout. A root of any other type would
      // already have failed with a ClassCastException at the first cast.
      return new ActivityCountryUserRankingListBinding((LinearLayout) rootView, rootView1, tabLayout,
          title, toolbar, viewPager);
    }
    // The resource name has the form "package:id/entry", for example "com.velrelin.lite:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException naming the resource, for example "Missing
    // required view with ID: com.velrelin.lite:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
