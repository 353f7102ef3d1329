/*
 * Declares the binding for the family member layout, which exposes a single FrameLayout field,
 * together with its static factories. Each factory reaches a base-class call with
 * R.layout.activity_family_member and casts the result to this type. Overloads without a component
 * pass the default component to the deprecated form.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * The final field is assigned only here; subclasses supply the view.
   */
  protected ActivityFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFamilyMemberBinding)inflateInternal(inflater, R.layout.activity_family_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return (ActivityFamilyMemberBinding)inflateInternal(inflater, R.layout.activity_family_member, null, false, bindingComponent);
  }

  public static ActivityFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding the base class builds, and the cast expects this type.
    return (ActivityFamilyMemberBinding)bind(bindingComponent, view, R.layout.activity_family_member);
  }
}
