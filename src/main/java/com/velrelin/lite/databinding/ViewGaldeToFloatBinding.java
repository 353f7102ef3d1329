/*
 * Declares typed handles for the R.layout.view_room_pk_float layout: two FrameLayouts, a
 * ShapeableImageView, an ImageView, a LottieAnimationView and an SVGAImageView. It also provides
 * the static inflate and bind entry points. Every overload funnels into inflateInternal or the
 * base bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

/**
 * ViewGaldeToFloatBindingImpl supplies the concrete instance and fills the fields once.
 */
public abstract class ViewGaldeToFloatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout floatBlue;

  @NonNull
  public final FrameLayout floatRed;

  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final ImageView ivPkFloatBg;

  @NonNull
  public final LottieAnimationView lottieGaldeToMatch;

  @NonNull
  public final SVGAImageView svgaPkSword;

  /**
   * Arguments are stored by position, and the two FrameLayouts share a type, so swapping them at
   * the call site would still compile.
   */
  protected ViewGaldeToFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout floatBlue, FrameLayout floatRed, ShapeableImageView imageRoomAvatar,
      ImageView ivPkFloatBg, LottieAnimationView lottieGaldeToMatch, SVGAImageView svgaPkSword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBlue = floatBlue;
    this.floatRed = floatRed;
    this.imageRoomAvatar = imageRoomAvatar;
    this.ivPkFloatBg = ivPkFloatBg;
    this.lottieGaldeToMatch = lottieGaldeToMatch;
    this.svgaPkSword = svgaPkSword;
  }

  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same root and attachToRoot rules as any inflate: if nothing attaches the view, the caller
    // must add it.
    return ViewDataBinding.<ViewGaldeToFloatBinding>inflateInternal(inflater, R.layout.view_room_pk_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached.
    return ViewDataBinding.<ViewGaldeToFloatBinding>inflateInternal(inflater, R.layout.view_room_pk_float, null, false, component);
  }

  public static ViewGaldeToFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGaldeToFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for the view_room_pk_float id is this class.
    return (ViewGaldeToFloatBinding)bind(component, view, R.layout.view_room_pk_float);
  }
}
