/*
 * Declares typed handles for every widget of the R.layout.view_room_pk layout, plus the static
 * entry points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * class bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both forms take one path. A concrete subclass,
 * ViewGaldeToBindingImpl below, fills the public final fields once through the protected
 * constructor, and callers only read them afterwards.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the data-binding runtime can hand back the concrete subclass while callers keep this
 * type; none of the fields is reassigned after the constructor.
 */
public abstract class ViewGaldeToBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPb;

  @NonNull
  public final ConstraintLayout groupCurrentRoom;

  @NonNull
  public final ConstraintLayout groupOtherRoom;

  @NonNull
  public final ConstraintLayout groupSupportBlue;

  @NonNull
  public final ConstraintLayout groupSupportRed;

  @NonNull
  public final ImageView imageFrameBlue;

  @NonNull
  public final ImageView imageFrameRed;

  @NonNull
  public final SVGAImageView imageHotBlue;

  @NonNull
  public final SVGAImageView imageHotRed;

  @NonNull
  public final CircleImageView imagePkSupport1;

  @NonNull
  public final CircleImageView imagePkSupport2;

  @NonNull
  public final CircleImageView imagePkSupport3;

  @NonNull
  public final CircleImageView imagePkSupportOther1;

  @NonNull
  public final CircleImageView imagePkSupportOther2;

  @NonNull
  public final CircleImageView imagePkSupportOther3;

  @NonNull
  public final ImageView imagePkTreasure;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final SVGAImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivProgressStoke;

  @NonNull
  public final LinearLayout layoutOtherRoom;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView muteOtherRoom;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textBlueScore;

  @NonNull
  public final TextView textCurrentRoom;

  @NonNull
  public final TextView textPkTime;

  @NonNull
  public final RTextView textPkTreasure;

  @NonNull
  public final TextView textRedScore;

  @NonNull
  public final TextView tvEnd;

  /**
   * Root of the layout: ViewGaldeToBindingImpl passes slot 0 of its bindings array, the root view,
   * into this parameter.
   */
  @NonNull
  public final MotionLayout viewGroup;

  @NonNull
  public final View viewTreasureBg;

  /**
   * Parameters are stored strictly by position, and the subclass must pass its array slots in the
   * same order. Several parameters share a type (five ConstraintLayouts, six CircleImageViews,
   * seven TextViews), so a swapped argument would still compile but point a field at the wrong
   * widget.
   */
  protected ViewGaldeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPb, ConstraintLayout groupCurrentRoom, ConstraintLayout groupOtherRoom,
      ConstraintLayout groupSupportBlue, ConstraintLayout groupSupportRed,
      ImageView imageFrameBlue, ImageView imageFrameRed, SVGAImageView imageHotBlue,
      SVGAImageView imageHotRed, CircleImageView imagePkSupport1, CircleImageView imagePkSupport2,
      CircleImageView imagePkSupport3, CircleImageView imagePkSupportOther1,
      CircleImageView imagePkSupportOther2, CircleImageView imagePkSupportOther3,
      ImageView imagePkTreasure, ImageView ivPk, SVGAImageView ivProgress,
      AppCompatImageView ivProgressStoke, LinearLayout layoutOtherRoom, LinearLayout layoutTitle,
      ImageView muteOtherRoom, ProgressBar pbProgress, TextView textBlueScore,
      TextView textCurrentRoom, TextView textPkTime, RTextView textPkTreasure,
      TextView textRedScore, TextView tvEnd, MotionLayout viewGroup, View viewTreasureBg) {
    // The local field count tells the base class how many observable objects to track;
    // ViewGaldeToBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPb = clPb;
    this.groupCurrentRoom = groupCurrentRoom;
    this.groupOtherRoom = groupOtherRoom;
    this.groupSupportBlue = groupSupportBlue;
    this.groupSupportRed = groupSupportRed;
    this.imageFrameBlue = imageFrameBlue;
    this.imageFrameRed = imageFrameRed;
    this.imageHotBlue = imageHotBlue;
    this.imageHotRed = imageHotRed;
    this.imagePkSupport1 = imagePkSupport1;
    this.imagePkSupport2 = imagePkSupport2;
    this.imagePkSupport3 = imagePkSupport3;
    this.imagePkSupportOther1 = imagePkSupportOther1;
    this.imagePkSupportOther2 = imagePkSupportOther2;
    this.imagePkSupportOther3 = imagePkSupportOther3;
    this.imagePkTreasure = imagePkTreasure;
    this.ivPk = ivPk;
    this.ivProgress = ivProgress;
    this.ivProgressStoke = ivProgressStoke;
    this.layoutOtherRoom = layoutOtherRoom;
    this.layoutTitle = layoutTitle;
    this.muteOtherRoom = muteOtherRoom;
    this.pbProgress = pbProgress;
    this.textBlueScore = textBlueScore;
    this.textCurrentRoom = textCurrentRoom;
    this.textPkTime = textPkTime;
    this.textPkTreasure = textPkTreasure;
    this.textRedScore = textRedScore;
    this.tvEnd = tvEnd;
    this.viewGroup = viewGroup;
    this.viewTreasureBg = viewTreasureBg;
  }

  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the returned binding's root is not added to root,
    // and the caller must add it.
    return ViewDataBinding.<ViewGaldeToBinding>inflateInternal(inflater, R.layout.view_room_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the returned root is detached and carries no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is why the no-parent overloads return a
    // view the caller still has to place.
    return ViewDataBinding.<ViewGaldeToBinding>inflateInternal(inflater, R.layout.view_room_pk, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_room_pk instead of inflating a new one.
   */
  public static ViewGaldeToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGaldeToBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the view_room_pk layout id; the cast assumes the binding produced
    // for that id is this class or its subclass.
    return (ViewGaldeToBinding)bind(component, view, R.layout.view_room_pk);
  }
}
