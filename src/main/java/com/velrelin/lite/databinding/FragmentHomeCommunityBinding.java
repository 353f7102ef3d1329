/*
 * Binds the fragment_home_community layout, rooted in a ConstraintLayout, to seven typed child
 * views. Either inflate overload inflates without attaching, optionally adds the root to the
 * parent, then hands it to bind. bind resolves each child by ID in a fixed order. At the first
 * null result it breaks out of the labelled block and throws a NullPointerException carrying that
 * ID's resource name. It builds the holder only when all seven resolve.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;
import com.velrelin.lite.widget.SkinSVGAImageView;

import views.ViewFinder;

public final class FragmentHomeCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvPostsCreate;

  @NonNull
  public final AppCompatTextView rcUnread;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * vTopBar and vTopBarBottom share a type but come from separate IDs, v_top_bar and
   * v_top_bar_bottom. Swapping those IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final SkinSVGAImageView vTopBar;

  @NonNull
  public final SkinSVGAImageView vTopBarBottom;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvPostsCreate, @NonNull AppCompatTextView rcUnread,
      @NonNull StatusBarHeightView statusBarView, @NonNull TabLayout tabLayout,
      @NonNull SkinSVGAImageView vTopBar, @NonNull SkinSVGAImageView vTopBarBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mIvPostsCreate = mIvPostsCreate;
    this.rcUnread = rcUnread;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.vTopBar = vTopBar;
    this.vTopBarBottom = vTopBarBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // on the root. It also lets bind run on a detached tree when no attachment is requested. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing ID out of the block. For
    // example, if the first three views resolve but tabLayout is missing, id equals R.id.tabLayout
    // and the message names it.
    missingId: {
      id = R.id.mIvPostsCreate;
      AppCompatImageView mIvPostsCreate =
          (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvPostsCreate == null) {
        break missingId;
      }

      id = R.id.rc_unread;
      AppCompatTextView rcUnread = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (rcUnread == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView =
          (StatusBarHeightView) ViewFinder.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      SkinSVGAImageView vTopBar = (SkinSVGAImageView) ViewFinder.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      id = R.id.v_top_bar_bottom;
      SkinSVGAImageView vTopBarBottom =
          (SkinSVGAImageView) ViewFinder.findChildViewById(rootView, id);
      if (vTopBarBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentHomeCommunityBinding((ConstraintLayout) rootView, mIvPostsCreate, rcUnread,
          statusBarView, tabLayout, vTopBar, vTopBarBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
