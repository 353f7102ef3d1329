/*
 * Declares the binding type for the fragment_family_detail layout, with a frame layout, a refresh
 * layout, a rounded text view and a recycler view held as final fields. Instances come from
 * inflating the layout or from binding a view that is already inflated. The plain overloads supply
 * DataBindingUtil's default component and defer to the deprecated overloads, which do the work
 * through ViewDataBinding using this layout's id. A generated subclass fills in the abstract
 * binding behaviour.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView rtvJoin;

  @NonNull
  public final RecyclerView rvFamilyMember;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount is forwarded
   * unchanged and is 0 here, so no observable fields are watched.
   */
  protected FragmentFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flJoin, SmartRefreshLayout refreshLayout, RTextView rtvJoin,
      RecyclerView rvFamilyMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flJoin = flJoin;
    this.refreshLayout = refreshLayout;
    this.rtvJoin = rtvJoin;
    this.rvFamilyMember = rvFamilyMember;
  }

  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_family_detail, builds the matching binding, and adds the
    // tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFamilyDetailBinding>inflateInternal(inflater, R.layout.fragment_family_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentFamilyDetailBinding>inflateInternal(inflater, R.layout.fragment_family_detail, null, false, component);
  }

  public static FragmentFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the fragment_family_detail id, so the cast fails
    // for a view inflated from another layout.
    return (FragmentFamilyDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_family_detail);
  }
}
