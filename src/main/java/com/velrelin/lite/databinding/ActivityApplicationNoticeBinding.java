/*
 * Exposes the views of the activity_application_notice layout as final typed fields: three
 * UnReadRadioButton instances, a ViewPager2 and a RadioGroup. An instance comes either from
 * inflating that layout through an inflate overload or from wrapping an already inflated root with
 * bind. Both routes end in a ViewDataBinding helper given R.layout.activity_application_notice,
 * which builds the concrete binding and passes the views it finds to the protected constructor.
 * Overloads that take no component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.velrelin.lite.R;

public abstract class ActivityApplicationNoticeBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton radioFriend;

  @NonNull
  public final UnReadRadioButton radioGroup;

  @NonNull
  public final UnReadRadioButton radioGuild;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * Stores each view argument unchanged in its field, so each field is set once and never
   * reassigned. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ActivityApplicationNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioFriend, UnReadRadioButton radioGroup, UnReadRadioButton radioGuild,
      ViewPager2 viewPager, RadioGroup viewRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFriend = radioFriend;
    this.radioGroup = radioGroup;
    this.radioGuild = radioGuild;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it calls passes null and false for root and
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationNoticeBinding>inflateInternal(inflater, R.layout.activity_application_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationNoticeBinding>inflateInternal(inflater, R.layout.activity_application_notice, null, false, component);
  }

  public static ActivityApplicationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplicationNoticeBinding)bind(component, view, R.layout.activity_application_notice);
  }
}
