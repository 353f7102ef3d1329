/*
 * Holds typed references to the views of the fragment_home_family layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to one that passes DataBindingUtil's default component.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.fragment_home_family. The constructor is protected, so
 * instances come from a subclass such as FragmentHomeFamilyBindingImpl, which supplies every view.
 * Each field is final and assigned once there.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.velrelin.lite.R;

public abstract class FragmentHomeFamilyBinding extends ViewDataBinding {
  /**
   * Top-level ConstraintLayout of the layout. The subclass takes it from bindings[0], the root
   * slot, and not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flChildRoot;

  @NonNull
  public final FrameLayout flFamilyWheel;

  @NonNull
  public final AppCompatImageView ivEditFamily;

  @NonNull
  public final AppCompatImageView ivFamilyInvite;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final SVGAImageView svgaFamilyWheel;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView tvFamily;

  @NonNull
  public final AppCompatTextView tvFamilyWheelEntrance;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes nothing. The views must arrive in this parameter order. Several share a type
   * (ivEditFamily, ivFamilyInvite and toolbarBack; tvFamily and tvFamilyWheelEntrance), so
   * swapping two of them still compiles but wires the wrong view into a field.
   */
  protected FragmentHomeFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flChildRoot, FrameLayout flFamilyWheel,
      AppCompatImageView ivEditFamily, AppCompatImageView ivFamilyInvite,
      StatusBarHeightView statusBarView, SVGAImageView svgaFamilyWheel,
      AppCompatImageView toolbarBack, AppCompatTextView tvFamily,
      AppCompatTextView tvFamilyWheelEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flChildRoot = flChildRoot;
    this.flFamilyWheel = flFamilyWheel;
    this.ivEditFamily = ivEditFamily;
    this.ivFamilyInvite = ivFamilyInvite;
    this.statusBarView = statusBarView;
    this.svgaFamilyWheel = svgaFamilyWheel;
    this.toolbarBack = toolbarBack;
    this.tvFamily = tvFamily;
    this.tvFamilyWheelEntrance = tvFamilyWheelEntrance;
  }

  @NonNull
  public static FragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the returned views have no parent: root
    // is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it to root only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentHomeFamilyBinding>inflateInternal(inflater, R.layout.fragment_home_family, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFamilyBinding>inflateInternal(inflater, R.layout.fragment_home_family, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The cast in the two-argument form assumes the
   * view was inflated from fragment_home_family.
   */
  public static FragmentHomeFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFamilyBinding)bind(component, view, R.layout.fragment_home_family);
  }
}
