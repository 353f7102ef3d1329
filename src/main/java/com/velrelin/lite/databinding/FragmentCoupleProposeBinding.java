/*
 * Declares the binding type for the fragment_couple_propose layout, exposing its recycler view and
 * refresh layout as final fields that are set once in the constructor. Callers get an instance
 * either by inflating the layout or by binding a view that is already inflated. The non-deprecated
 * overloads fill in the library's default binding component and pass it to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass supplies the binding
 * logic.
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

public abstract class FragmentCoupleProposeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected FragmentCoupleProposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_couple_propose and returns the binding that ViewDataBinding
    // creates for it; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, null, false, component);
  }

  public static FragmentCoupleProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoupleProposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_couple_propose, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentCoupleProposeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_couple_propose);
  }
}
