/*
 * Declares the binding type for the fragment_task_list layout, exposing its RecyclerView and
 * offering static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_task_list layout. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). bind works the same
 * way on a view that has already been inflated.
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

public abstract class FragmentTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskRecycler;

  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRecycler = taskRecycler;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root can still supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an inflated fragment_task_list.
    return (FragmentTaskListBinding)bind(component, view, R.layout.fragment_task_list);
  }
}
