/*
 * Holds typed references to the prop-mall screen's views, looked up once by id under a FrameLayout
 * root. inflate builds the view tree from the layout and hands it to bind. bind finds each
 * required view in a fixed order and binds the included bottom_layout through its own binding
 * class. It then either returns a filled instance or throws, naming the first id it could not
 * find. All fields are final, so a binding does not change after bind returns.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityPropMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewMallBottomBuyBinding bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final TextView propOfMine;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPropMallBinding(@NonNull FrameLayout rootView,
      @NonNull ViewMallBottomBuyBinding bottomLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga,
      @NonNull FrameLayout mEffectContainer, @NonNull TextView propOfMine,
      @NonNull SmartTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CircleImageView userAvatar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.mEffectContainer = mEffectContainer;
    this.propOfMine = propOfMine;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. Because addView is called on parent, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropMallBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.bottom_layout;
      View bottomLayout = ViewFinder.findChildView(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found view. A view missing inside it throws from there, before
      // the remaining outer lookups run.
      ViewMallBottomBuyBinding bindingBottomLayout = ViewMallBottomBuyBinding.bind(bottomLayout);

      // The root is cast to FrameLayout, so a root of any other type fails with
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.headwear;
      ImageView headwear = ViewFinder.findChildView(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewFinder.findChildView(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = ViewFinder.findChildView(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.prop_of_mine;
      TextView propOfMine = ViewFinder.findChildView(rootView, id);
      if (propOfMine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewFinder.findChildView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildView(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewFinder.findChildView(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPropMallBinding((FrameLayout) rootView, bindingBottomLayout, frameLayout,
          headwear, headwearSvga, mEffectContainer, propOfMine, tabLayout, toolbar, userAvatar,
          viewpager);
    }
    // For example, if headwear_svga is absent, the first three checks pass and id still holds
    // R.id.headwear_svga. The message then ends with that id's full resource name, including
    // package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
