/*
 * Exposes the views of the activity_arena_square layout as final typed fields: an InputLayoutView,
 * three UnReadRadioButton instances, a ViewPager2 and a RadioGroup. Instances come from inflating
 * that layout through an inflate overload or from wrapping an already inflated root with bind.
 * Both routes end in a ViewDataBinding helper given R.layout.activity_arena_square, which builds
 * the concrete binding and hands the views it finds to the protected constructor. Any overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.velrelin.lite.R;

public abstract class ActivityArenaSquareBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputSearch;

  @NonNull
  public final UnReadRadioButton radioGuardHouse;

  @NonNull
  public final UnReadRadioButton radioMy;

  @NonNull
  public final UnReadRadioButton radioSquare;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * Each view argument lands unchanged in its final field, and the parameters run in alphabetical
   * order of field name. _localFieldCount is passed to ViewDataBinding to size its table of
   * observed fields.
   */
  protected ActivityArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutView inputSearch, UnReadRadioButton radioGuardHouse, UnReadRadioButton radioMy,
      UnReadRadioButton radioSquare, ViewPager2 viewPager, RadioGroup viewRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.radioGuardHouse = radioGuardHouse;
    this.radioMy = radioMy;
    this.radioSquare = radioSquare;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False leaves it detached, with root,
    // which may be null, only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like passing a null root and attachToRoot false, since the overload it calls does
    // exactly that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArenaSquareBinding>inflateInternal(inflater, R.layout.activity_arena_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArenaSquareBinding>inflateInternal(inflater, R.layout.activity_arena_square, null, false, component);
  }

  public static ActivityArenaSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArenaSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArenaSquareBinding)bind(component, view, R.layout.activity_arena_square);
  }
}
