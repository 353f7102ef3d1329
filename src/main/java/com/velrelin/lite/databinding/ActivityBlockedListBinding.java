/*
 * Typed data-binding holder for activity_blocked_list. It exposes two UnReadRadioButton fields, a
 * RadioGroup, an InputLayoutView search field and a ViewPager2. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the
 * base bind with the same id. The concrete subclass chosen through the binding component fills the
 * fields, so callers just read them after inflating.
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

public abstract class ActivityBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton radioRoom;

  @NonNull
  public final UnReadRadioButton radioUser;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * Fields are set from parameters by position, so a subclass must pass radioRoom, radioUser,
   * search, viewPager and viewRadioGroup in this order. Swapping the two UnReadRadioButtons would
   * still compile.
   */
  protected ActivityBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioRoom, UnReadRadioButton radioUser, InputLayoutView search,
      ViewPager2 viewPager, RadioGroup viewRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoom = radioRoom;
    this.radioUser = radioUser;
    this.search = search;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attach, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach handling stays with the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated layout; attachToRoot then decides
    // whether it is also added to that root.
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attach false.
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, null, false, component);
  }

  public static ActivityBlockedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_blocked_list.
    return (ActivityBlockedListBinding)bind(component, view, R.layout.activity_blocked_list);
  }
}
