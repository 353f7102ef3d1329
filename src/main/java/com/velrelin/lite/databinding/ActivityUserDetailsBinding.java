/*
 * Keeps typed references to every view of the activity_user_details layout, so callers read fields
 * instead of searching the view tree again. A binding comes either from inflate, which inflates
 * the layout and then calls bind, or from bind on a view that is already inflated. bind looks up
 * each required id under the root in a fixed order and wraps the two included sections, header and
 * view_bottom, in their own binding objects. It stops at the first id it cannot find. Every field
 * is final and set once in the private constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextViewUserName banNickname;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SVGAImageView floatingScreenSvga;

  /**
   * A binding of the included header section rather than a raw view, built from the view found
   * under R.id.header.
   */
  @NonNull
  public final ViewUserDetailHeaderBinding header;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * A binding of the included bottom section, built from the view found under R.id.view_bottom.
   */
  @NonNull
  public final LayoutUserDataBottomBinding viewBottom;

  @NonNull
  public final ConstraintLayout viewMask;

  @NonNull
  public final RatioRelativeLayout viewMask1;

  @NonNull
  public final FrameLayout viewMask3;

  @NonNull
  public final TextView viewMask4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextViewUserName banNickname,
      @NonNull CoordinatorLayout cl, @NonNull SVGAImageView floatingScreenSvga,
      @NonNull ViewUserDetailHeaderBinding header, @NonNull FrameLayout mEffectContainer,
      @NonNull SmartTabLayout tabLayout, @NonNull CommonToolbar toolbar,
      @NonNull LayoutUserDataBottomBinding viewBottom, @NonNull ConstraintLayout viewMask,
      @NonNull RatioRelativeLayout viewMask1, @NonNull FrameLayout viewMask3,
      @NonNull TextView viewMask4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banNickname = banNickname;
    this.cl = cl;
    this.floatingScreenSvga = floatingScreenSvga;
    this.header = header;
    this.mEffectContainer = mEffectContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask3 = viewMask3;
    this.viewMask4 = viewMask4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is always
    // refused here; this way bind receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. The return at its end is the only
    // normal exit, so reaching the code after the block means a required view was absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewFinder.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banNickname;
      TextViewUserName banNickname = ViewFinder.findChildView(rootView, id);
      if (banNickname == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewFinder.findChildView(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.floatingScreenSvga;
      SVGAImageView floatingScreenSvga = ViewFinder.findChildView(rootView, id);
      if (floatingScreenSvga == null) {
        break missingId;
      }

      id = R.id.header;
      // Included layouts are found as plain View and then wrapped by their own binding class
      // before the search goes on.
      View header = ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewUserDetailHeaderBinding headerBinding = ViewUserDetailHeaderBinding.bind(header);

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = ViewFinder.findChildView(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewFinder.findChildView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildView(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      LayoutUserDataBottomBinding viewBottomBinding = LayoutUserDataBottomBinding.bind(viewBottom);

      id = R.id.view_mask;
      ConstraintLayout viewMask = ViewFinder.findChildView(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_1;
      RatioRelativeLayout viewMask1 = ViewFinder.findChildView(rootView, id);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.view_mask_3;
      FrameLayout viewMask3 = ViewFinder.findChildView(rootView, id);
      if (viewMask3 == null) {
        break missingId;
      }

      id = R.id.view_mask_4;
      TextView viewMask4 = ViewFinder.findChildView(rootView, id);
      if (viewMask4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because several share
      // a type and a swap would still compile.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, appbar, banNickname, cl,
          floatingScreenSvga, headerBinding, mEffectContainer, tabLayout, toolbar, viewBottomBinding,
          viewMask, viewMask1, viewMask3, viewMask4, viewPager);
    }
    // Turns the numeric id into its full resource name, so a missing R.id.cl produces a message
    // that ends in id/cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
