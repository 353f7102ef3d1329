/*
 * View binding for fragment_home_attention_list, whose root view is a SmartRefreshLayout holding
 * an app bar, a category list, a frame, two images and three radio buttons. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then calls bind.
 * bind looks up each child in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws with the resource name of the first missing id. The views are
 * resolved once, and no variables or rebinds are involved.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentHomeAttentionListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageCreateRoom;

  @NonNull
  public final ImageView mIvSkinBg;

  @NonNull
  public final RadioButton radioFollow;

  @NonNull
  public final RadioButton radioJoined;

  @NonNull
  public final RadioButton radioRecently;

  /**
   * Holds the same object as rootView, because bind passes the root cast twice.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after its null check.
   */
  private FragmentHomeAttentionListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView categoryList,
      @NonNull FrameLayout frame, @NonNull ImageView imageCreateRoom, @NonNull ImageView mIvSkinBg,
      @NonNull RadioButton radioFollow, @NonNull RadioButton radioJoined,
      @NonNull RadioButton radioRecently, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryList = categoryList;
    this.frame = frame;
    this.imageCreateRoom = imageCreateRoom;
    this.mIvSkinBg = mIvSkinBg;
    this.radioFollow = radioFollow;
    this.radioJoined = radioJoined;
    this.radioRecently = radioRecently;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so bind receives the inflated layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_home_attention_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAttentionListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // view being sought. For example, if radioJoined is absent, id equals R.id.radioJoined at the
    // break and the message names that resource.
    missingId: {
      id = R.id.app_bar_layout;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // here instead of reaching the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.category_list);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_create_room;
      ImageView imageCreateRoom = (ImageView) ViewFinder.findChildViewById(rootView, R.id.image_create_room);
      if (imageCreateRoom == null) {
        break missingId;
      }

      id = R.id.mIvSkinBg;
      ImageView mIvSkinBg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.mIvSkinBg);
      if (mIvSkinBg == null) {
        break missingId;
      }

      id = R.id.radioFollow;
      RadioButton radioFollow = (RadioButton) ViewFinder.findChildViewById(rootView, R.id.radioFollow);
      if (radioFollow == null) {
        break missingId;
      }

      id = R.id.radioJoined;
      RadioButton radioJoined = (RadioButton) ViewFinder.findChildViewById(rootView, R.id.radioJoined);
      if (radioJoined == null) {
        break missingId;
      }

      id = R.id.radioRecently;
      RadioButton radioRecently = (RadioButton) ViewFinder.findChildViewById(rootView, R.id.radioRecently);
      if (radioRecently == null) {
        break missingId;
      }

      // The root is not looked up; if it is not a SmartRefreshLayout, this cast throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeAttentionListBinding((SmartRefreshLayout) rootView, appBarLayout,
          categoryList, frame, imageCreateRoom, mIvSkinBg, radioFollow, radioJoined, radioRecently,
          refreshLayout);
    }
    // Reached only through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
