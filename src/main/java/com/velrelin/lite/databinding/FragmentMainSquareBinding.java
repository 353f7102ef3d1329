/*
 * Plain view binding for the fragment_main_square layout, holding a RelativeLayout root plus an
 * ImageButton, a SmartTabLayout, a StatusBarHeightView and a ViewPager. inflate always inflates
 * detached, adds the root to the parent only on request, then delegates to bind. bind finds the
 * four views in a fixed order with ViewFinder.findView and throws a NullPointerException that
 * names the first missing id. A returned instance therefore never lacks a view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;

import views.ViewFinder;

@SuppressWarnings("unchecked")
public final class FragmentMainSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton createPost;

  @NonNull
  public final SmartTabLayout fragmentSquareTab;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton createPost, @NonNull SmartTabLayout fragmentSquareTab,
      @NonNull StatusBarHeightView statusBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.createPost = createPost;
    this.fragmentSquareTab = fragmentSquareTab;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind expects; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.fragment_main_square, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so breaking out carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.create_post;
      ImageButton createPost = ViewFinder.findView(rootView, R.id.create_post);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.fragment_square_tab;
      SmartTabLayout fragmentSquareTab = ViewFinder.findView(rootView, R.id.fragment_square_tab);
      if (fragmentSquareTab == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewFinder.findView(rootView, R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findView(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout.
      return new FragmentMainSquareBinding((RelativeLayout) rootView, createPost, fragmentSquareTab,
          statusBar, viewPager);
    }
    // The resource name makes the exception identify the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
