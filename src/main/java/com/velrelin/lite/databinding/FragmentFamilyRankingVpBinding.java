/*
 * Binds the views of the family ranking pager layout. inflate builds the tree from
 * R.layout.fragment_family_ranking_vp and hands its root to bind, which looks up nine child views
 * by id and stores them, with the root, in a holder whose fields never change. The lookups run in
 * a fixed order and stop at the first one that comes back null, so each call reports at most one
 * missing id. Callers read the views through the public final fields and the root through getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * Holds only references set once in the constructor, so each inflated view tree needs its own
 * instance.
 */
public final class FragmentFamilyRankingVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bgEntrance;

  @NonNull
  public final HexagonImageView familyAvatar1;

  @NonNull
  public final HexagonImageView familyAvatar2;

  @NonNull
  public final HexagonImageView familyAvatar3;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentFamilyRankingVpBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bgEntrance,
      @NonNull HexagonImageView familyAvatar1, @NonNull HexagonImageView familyAvatar2,
      @NonNull HexagonImageView familyAvatar3, @NonNull SmartTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bgEntrance = bgEntrance;
    this.familyAvatar1 = familyAvatar1;
    this.familyAvatar2 = familyAvatar2;
    this.familyAvatar3 = familyAvatar3;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankingVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankingVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root. Attaching by hand below means bind always gets the layout root, where
    // inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_family_ranking_vp, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankingVpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.bg_1;
      ImageView bg1 = ViewFinder.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewFinder.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      ImageView bg3 = ViewFinder.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg_entrance;
      ImageView bgEntrance = ViewFinder.findChildViewById(rootView, id);
      if (bgEntrance == null) {
        break missingId;
      }

      id = R.id.family_avatar1;
      HexagonImageView familyAvatar1 = ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar1 == null) {
        break missingId;
      }

      id = R.id.family_avatar2;
      HexagonImageView familyAvatar2 = ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar2 == null) {
        break missingId;
      }

      id = R.id.family_avatar3;
      HexagonImageView familyAvatar3 = ViewFinder.findChildViewById(rootView, id);
      if (familyAvatar3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFamilyRankingVpBinding((LinearLayout) rootView, bg1, bg2, bg3, bgEntrance,
          familyAvatar1, familyAvatar2, familyAvatar3, tabLayout, viewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // bg_1 and bg_2 are found but bg_3 is absent, the exception names bg_3's resource and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
