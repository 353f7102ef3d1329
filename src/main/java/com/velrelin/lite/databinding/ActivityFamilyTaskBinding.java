/*
 * Binds the activity_family_task layout to a typed object that exposes its list and its
 * pull-to-refresh container. Each static factory ends in one of two library calls: bind attaches
 * to a view tree that already exists, and inflateInternal builds a new one. Both receive the
 * layout resource id, which the library uses to pick the concrete subclass. The shorter overloads
 * fill in DataBindingUtil's default component before delegating.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityFamilyTaskBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Only subclasses call this; the views arrive already resolved from the inflated tree and are
   * stored once in final fields.
   */
  protected ActivityFamilyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityFamilyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the deprecated two-argument form, which passes no parent, so the returned root is
   * not attached anywhere.
   */
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFamilyTaskBinding)bind(bindingComponent, view, R.layout.activity_family_task);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree, and the caller must add the
    // root view itself.
    return (ActivityFamilyTaskBinding)inflateInternal(inflater, R.layout.activity_family_task, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFamilyTaskBinding)inflateInternal(inflater, R.layout.activity_family_task, root, attachToRoot, bindingComponent);
  }
}
