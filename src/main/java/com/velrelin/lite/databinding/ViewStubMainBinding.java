/*
 * Binds the view_stub_main layout, whose root view is itself a ViewPager, so the binding exposes
 * that single view twice, as getRoot and as activityMainContent. inflate inflates without
 * attaching, adds the root to the parent on request, and calls bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ViewStubMainBinding implements ViewBinding {
  private final androidx.viewpager.widget.ViewPager rootView;

  public final androidx.viewpager.widget.ViewPager activityMainContent;

  private ViewStubMainBinding(androidx.viewpager.widget.ViewPager rootView,
      androidx.viewpager.widget.ViewPager activityMainContent) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
  }

  @Override
  public androidx.viewpager.widget.ViewPager getRoot() {
    return rootView;
  }

  public static ViewStubMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStubMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_stub_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStubMainBinding bind(View rootView) {
    // With no child lookup that could fail, a null root is checked explicitly here; a root that is
    // not a ViewPager fails with ClassCastException on the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the activityMainContent pager.
    return new ViewStubMainBinding((androidx.viewpager.widget.ViewPager) rootView,
        (androidx.viewpager.widget.ViewPager) rootView);
  }
}
