/*
 * Plain view binding for the fragment_main_home layout, holding a ConstraintLayout root and five
 * required child views. inflate always inflates detached, optionally adds the root to the parent,
 * then calls bind. bind looks up each view through ViewFinder.findView in a fixed order. On the
 * first null it leaves the labeled block with that view's id and throws a NullPointerException
 * naming the resource, so a built instance always has all five views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

@SuppressWarnings("unchecked")
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentMainImg;

  @NonNull
  public final ViewPager2 fragmentMainPager;

  @NonNull
  public final CustomTabLayout fragmentMainTab;

  @NonNull
  public final StatusBarHeightView group;

  @NonNull
  public final ImageView statusBarView;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentMainImg, @NonNull ViewPager2 fragmentMainPager,
      @NonNull CustomTabLayout fragmentMainTab, @NonNull StatusBarHeightView group,
      @NonNull ImageView statusBarView) {
    this.rootView = rootView;
    this.fragmentMainImg = fragmentMainImg;
    this.fragmentMainPager = fragmentMainPager;
    this.fragmentMainTab = fragmentMainTab;
    this.group = group;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which bind
    // needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the missing view's id
    // ready for the error message.
    missingId: {
      id = R.id.fragment_main_img;
      ImageView fragmentMainImg = ViewFinder.findView(rootView, R.id.fragment_main_img);
      if (fragmentMainImg == null) {
        break missingId;
      }

      id = R.id.fragment_main_pager;
      ViewPager2 fragmentMainPager = ViewFinder.findView(rootView, R.id.fragment_main_pager);
      if (fragmentMainPager == null) {
        break missingId;
      }

      id = R.id.fragment_main_tab;
      CustomTabLayout fragmentMainTab = ViewFinder.findView(rootView, R.id.fragment_main_tab);
      if (fragmentMainTab == null) {
        break missingId;
      }

      id = R.id.group;
      StatusBarHeightView group = ViewFinder.findView(rootView, R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      ImageView statusBarView = ViewFinder.findView(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, fragmentMainImg,
          fragmentMainPager, fragmentMainTab, group, statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
