/*
 * View binding for fragment_home, whose root is a ConstraintLayout holding a child pager, a tab
 * layout, a search image, a linear layout and a status-bar height view. inflate creates the layout
 * unattached, adds it to the parent when asked, and hands it to bind. bind finds the five children
 * in order and fails on the first one that is absent. The fields are resolved once and never
 * refreshed.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.ChildViewPager;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChildViewPager fragmentHomeList;

  @NonNull
  public final SmartTabLayout fragmentHomeTab;

  @NonNull
  public final ImageView homeChatRoomSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildViewPager fragmentHomeList, @NonNull SmartTabLayout fragmentHomeTab,
      @NonNull ImageView homeChatRoomSearch, @NonNull LinearLayout linearLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView) {
    this.rootView = rootView;
    this.fragmentHomeList = fragmentHomeList;
    this.fragmentHomeTab = fragmentHomeTab;
    this.homeChatRoomSearch = homeChatRoomSearch;
    this.linearLayout = linearLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind's argument the inflated root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with it still set. For
    // example, a missing home_chat_room_search makes the exception message end with that
    // resource's name.
    missingId: {
      id = R.id.fragment_home_list;
      // A view with this id but of another type throws ClassCastException rather than the
      // missing-view error.
      ChildViewPager fragmentHomeList = (ChildViewPager) ViewFinder.findChildViewById(rootView, R.id.fragment_home_list);
      if (fragmentHomeList == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab;
      SmartTabLayout fragmentHomeTab = (SmartTabLayout) ViewFinder.findChildViewById(rootView, R.id.fragment_home_tab);
      if (fragmentHomeTab == null) {
        break missingId;
      }

      id = R.id.home_chat_room_search;
      ImageView homeChatRoomSearch = (ImageView) ViewFinder.findChildViewById(rootView, R.id.home_chat_room_search);
      if (homeChatRoomSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = (StatusBarHeightView) ViewFinder.findChildViewById(rootView, R.id.mStatusBarHeightView);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of any other type throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHomeList, fragmentHomeTab,
          homeChatRoomSearch, linearLayout, mStatusBarHeightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
