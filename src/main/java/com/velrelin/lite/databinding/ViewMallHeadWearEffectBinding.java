/*
 * Binds the head-wear preview layout. inflate loads R.layout.view_mall_head_wear_effect, and bind
 * gathers a FrameLayout, a static ImageView and an SVGAImageView for the head wear, a name label
 * and a circular avatar. clRoot and getRoot refer to the same ConstraintLayout root. If any of the
 * five children is missing, binding stops with a NullPointerException naming it. Both the static
 * and the animated head-wear views are required, so neither can be dropped from the layout without
 * changing bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewMallHeadWearEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flHeadView;

  @NonNull
  public final ImageView ivHeadwear;

  @NonNull
  public final SVGAImageView svHeadwear;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CircleImageView userAvatar;

  private ViewMallHeadWearEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flHeadView,
      @NonNull ImageView ivHeadwear, @NonNull SVGAImageView svHeadwear,
      @NonNull AppCompatTextView tvName, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flHeadView = flHeadView;
    this.ivHeadwear = ivHeadwear;
    this.svHeadwear = svHeadwear;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallHeadWearEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallHeadWearEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mall_head_wear_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallHeadWearEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any child is
      // looked up and without a resource name.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_head_view;
      FrameLayout flHeadView = ViewFinder.find(rootView, id);
      if (flHeadView == null) {
        break missingId;
      }

      id = R.id.iv_headwear;
      ImageView ivHeadwear = ViewFinder.find(rootView, id);
      if (ivHeadwear == null) {
        break missingId;
      }

      // The SVGA view is checked after iv_headwear, so when both are absent the error names
      // iv_headwear.
      id = R.id.sv_headwear;
      SVGAImageView svHeadwear = ViewFinder.find(rootView, id);
      if (svHeadwear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.find(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ViewMallHeadWearEffectBinding((ConstraintLayout) rootView, clRoot, flHeadView,
          ivHeadwear, svHeadwear, tvName, userAvatar);
    }
    // id holds the failing lookup, for example R.id.user_avatar when only the avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
