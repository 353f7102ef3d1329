/*
 * Builds a typed holder for the three child views of the layout_custom_toolbar_with_tab layout,
 * whose root is a LinearLayout. Either inflate method inflates the layout and passes its root to
 * bind. bind looks up each child by ID and constructs the holder only after all three are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutCustomToolbarWithTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private LayoutCustomToolbarWithTabBinding(LinearLayout rootView, SmartTabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run tab_layout, toolbar, view_pager in that order, so when several are missing
   * only the earliest is reported. The LinearLayout cast comes after all three, so a root of
   * another type passes the lookups and then fails with ClassCastException.
   */
  public static LayoutCustomToolbarWithTabBinding bind(View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewFinder.find(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.find(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutCustomToolbarWithTabBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutCustomToolbarWithTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomToolbarWithTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the root's layout parameters. Attaching
    // happens through addView instead, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toolbar_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
