/*
 * Exposes typed handles to nine views of the fragment_lite_nearby_list layout. These are three
 * UnReadRadioButtons inside a RadioGroup, a RecyclerView with its SmartRefreshLayout, a
 * CommonButton and two LinearLayoutCompat containers. Static factories either inflate the layout
 * or bind an existing view. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the deprecated overload, which calls ViewDataBinding with the fixed
 * layout resource and casts the result. All fields are final and are set once by a subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton radioAll;

  @NonNull
  public final UnReadRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final UnReadRadioButton radioMale;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonButton setting;

  /**
   * viewNearby and viewPermissionDenied share a type, so only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final LinearLayoutCompat viewNearby;

  @NonNull
  public final LinearLayoutCompat viewPermissionDenied;

  /**
   * Parameters are in alphabetical field order, not layout order. Three share UnReadRadioButton
   * and two share LinearLayoutCompat, so a swapped argument still compiles but wires the wrong
   * view.
   */
  protected FragmentLiteNearbyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnReadRadioButton radioAll, UnReadRadioButton radioFemale,
      RadioGroup radioGroup, UnReadRadioButton radioMale, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonButton setting, LinearLayoutCompat viewNearby,
      LinearLayoutCompat viewPermissionDenied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioAll = radioAll;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.viewNearby = viewNearby;
    this.viewPermissionDenied = viewPermissionDenied;
  }

  @NonNull
  public static FragmentLiteNearbyListBinding bind(@NonNull View view) {
    // Forwards using the default component, which stays null unless one was set on
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiteNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteNearbyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding for the fixed layout id, and the cast expects it to be
    // this type.
    return (FragmentLiteNearbyListBinding)bind(component, view, R.layout.fragment_lite_nearby_list);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return (FragmentLiteNearbyListBinding)inflateInternal(inflater, R.layout.fragment_lite_nearby_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiteNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return (FragmentLiteNearbyListBinding)inflateInternal(inflater, R.layout.fragment_lite_nearby_list, null, false, component);
  }
}
