/*
 * Declares the abstract data-binding holder for the fragment_nearby_list layout. It keeps one
 * final reference per identified view: the three filter radio buttons and their RadioGroup, the
 * refreshable list, the settings button, and two alternative containers. Static inflate and bind
 * factories build it. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_nearby_list and casts the result to this type, so
 * the cast holds only if the binding created for that layout is of this type. The non-deprecated
 * overloads just supply DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNearbyListBinding extends ViewDataBinding {
  public final UnReadRadioButton radioAll;

  public final UnReadRadioButton radioFemale;

  public final RadioGroup radioGroup;

  public final UnReadRadioButton radioMale;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CommonButton setting;

  public final LinearLayoutCompat viewNearby;

  public final LinearLayoutCompat viewPermissionDenied;

  /**
   * Called by the concrete binding with views already looked up from the inflated hierarchy;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioAll, UnReadRadioButton radioFemale, RadioGroup radioGroup,
      UnReadRadioButton radioMale, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonButton setting, LinearLayoutCompat viewNearby,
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

  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the binding component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentNearbyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_list, root, attachToRoot, component);
  }

  public static FragmentNearbyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (FragmentNearbyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_list, null, false, component);
  }

  public static FragmentNearbyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view instead of inflating one; the view must come from
    // fragment_nearby_list for the cast to hold.
    return (FragmentNearbyListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_nearby_list);
  }
}
