/*
 * Exposes the views of the dialog_room_pk_result layout as typed final fields. It offers two ways
 * to get a binding: inflate that layout, or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, and DataBindingUtil's default component is filled in when the caller
 * passes none. The class is abstract: DialogGaldeToResultBindingImpl finds the views and handles
 * the dirty flag, so callers get an Impl instance typed as this class.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;

/**
 * Each field is final and holds one view from the layout, so holding a binding keeps its whole
 * view tree reachable.
 */
public abstract class DialogGaldeToResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView bgHead;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final ShapeableImageView imageSupportAvatar1;

  @NonNull
  public final ShapeableImageView imageSupportAvatar2;

  @NonNull
  public final ShapeableImageView imageSupportAvatar3;

  /**
   * These rows are numbered 1 to 3, like the avatar and point fields. The Impl fills rows 1, 2 and
   * 3 from slots 11, 15 and 13, so the numbering does not follow slot order.
   */
  @NonNull
  public final RLinearLayout layoutSupportScore1;

  @NonNull
  public final RLinearLayout layoutSupportScore2;

  @NonNull
  public final RLinearLayout layoutSupportScore3;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final SVGAImageView svgaResult;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textSupportPoint1;

  @NonNull
  public final TextView textSupportPoint2;

  @NonNull
  public final TextView textSupportPoint3;

  @NonNull
  public final TextView textTotalPoint;

  @NonNull
  public final AppCompatTextView tvSupportTitle;

  /**
   * The constructor only assigns and looks nothing up. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the Impl passes 0. The parameter order must match the
   * Impl's super call exactly: many parameters share a type, so a swap would compile but wire the
   * wrong view.
   */
  protected DialogGaldeToResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, AppCompatImageView bgHead, ImageView imageClose,
      ShapeableImageView imageRoomAvatar, ShapeableImageView imageSupportAvatar1,
      ShapeableImageView imageSupportAvatar2, ShapeableImageView imageSupportAvatar3,
      RLinearLayout layoutSupportScore1, RLinearLayout layoutSupportScore2,
      RLinearLayout layoutSupportScore3, AppCompatImageView light, SVGAImageView svgaResult,
      TextView text1, TextView textSupportPoint1, TextView textSupportPoint2,
      TextView textSupportPoint3, TextView textTotalPoint, AppCompatTextView tvSupportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgHead = bgHead;
    this.imageClose = imageClose;
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageSupportAvatar1 = imageSupportAvatar1;
    this.imageSupportAvatar2 = imageSupportAvatar2;
    this.imageSupportAvatar3 = imageSupportAvatar3;
    this.layoutSupportScore1 = layoutSupportScore1;
    this.layoutSupportScore2 = layoutSupportScore2;
    this.layoutSupportScore3 = layoutSupportScore3;
    this.light = light;
    this.svgaResult = svgaResult;
    this.text1 = text1;
    this.textSupportPoint1 = textSupportPoint1;
    this.textSupportPoint2 = textSupportPoint2;
    this.textSupportPoint3 = textSupportPoint3;
    this.textTotalPoint = textTotalPoint;
    this.tvSupportTitle = tvSupportTitle;
  }

  /**
   * Takes the default component from DataBindingUtil and forwards to the four-argument overload.
   * If attachToRoot is true and root is non-null, the inflated view is added to root. If
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
   * view to a hierarchy.
   */
  @NonNull
  public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<DialogGaldeToResultBinding>inflateInternal(inflater, R.layout.dialog_room_pk_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGaldeToResultBinding>inflateInternal(inflater, R.layout.dialog_room_pk_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogGaldeToResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding creates the binding for this layout, then casts
    // the result to this type.
    return (DialogGaldeToResultBinding)bind(component, view, R.layout.dialog_room_pk_result);
  }
}
