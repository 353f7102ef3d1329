/*
 * Binds view_chat_galde_to_float, a LinearLayout with p1 and p2 avatar images, a background image
 * and two SVGAImageView animation views from the SVGA player library. Inflate builds the tree and
 * hands it to bind, which looks up the five views in order and throws a NullPointerException
 * naming the first ID it cannot find. Only a complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public final class ViewChatGaldeToFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivP1Avatar;

  @NonNull
  public final ImageView ivP2Avatar;

  @NonNull
  public final ImageView ivPkFloatBg;

  /**
   * Typed as SVGAImageView, so the view under svga_p2_anim must be that class or a subclass, or
   * bind throws ClassCastException; svgaPkSword has the same requirement.
   */
  @NonNull
  public final SVGAImageView svgaP2Anim;

  @NonNull
  public final SVGAImageView svgaPkSword;

  private ViewChatGaldeToFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivP1Avatar, @NonNull ImageView ivP2Avatar, @NonNull ImageView ivPkFloatBg, @NonNull SVGAImageView svgaP2Anim, @NonNull SVGAImageView svgaPkSword) {
    this.rootView = rootView;
    this.ivP1Avatar = ivP1Avatar;
    this.ivP2Avatar = ivP2Avatar;
    this.ivPkFloatBg = ivPkFloatBg;
    this.svgaP2Anim = svgaP2Anim;
    this.svgaPkSword = svgaPkSword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params; the explicit addView below means attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_galde_to_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view decides the message. If iv_p1_avatar, iv_p2_avatar and iv_pk_float_bg
    // resolve but svga_p2_anim does not, id is R.id.svga_p2_anim at the break and svga_pk_sword is
    // never looked up.
    missingId: {
      id = R.id.iv_p1_avatar;
      ImageView ivP1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivP1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_p2_avatar;
      ImageView ivP2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivP2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_pk_float_bg;
      ImageView ivPkFloatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFloatBg == null) {
        break missingId;
      }

      id = R.id.svga_p2_anim;
      SVGAImageView svgaP2Anim = ViewBindings.findChildViewById(rootView, id);
      if (svgaP2Anim == null) {
        break missingId;
      }

      id = R.id.svga_pk_sword;
      SVGAImageView svgaPkSword = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkSword == null) {
        break missingId;
      }

      // Cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewChatGaldeToFloatBinding((LinearLayout) rootView, ivP1Avatar, ivP2Avatar, ivPkFloatBg, svgaP2Anim, svgaPkSword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
