/*
 * Declares the typed view fields for the recharge-records layout on top of the data binding base
 * class, staying abstract so a subclass supplies the resolved views. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overloads. Those overloads pass the layout resource to the base class's
 * inflate or bind helpers, and the result is cast to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class FragmentRechargeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout rlTotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBean;

  @NonNull
  public final TextView tvTypeTotal;

  /**
   * Receives the views a subclass has already resolved and only stores them; _localFieldCount is
   * forwarded to the base class unchanged.
   */
  protected FragmentRechargeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recordList, LinearLayout rlTotal,
      TextView total, TextView totalBean, TextView tvTypeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recordList = recordList;
    this.rlTotal = rlTotal;
    this.total = total;
    this.totalBean = totalBean;
    this.tvTypeTotal = tvTypeTotal;
  }

  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not placed in any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component before
    // delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeRecordsBinding>inflateInternal(inflater, R.layout.fragment_recharge_records, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeRecordsBinding>inflateInternal(inflater, R.layout.fragment_recharge_records, null, false, component);
  }

  @NonNull
  public static FragmentRechargeRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper is given this layout's ID together with the view and component, and whatever
    // binding it returns is cast to this type.
    return (FragmentRechargeRecordsBinding)bind(component, view, R.layout.fragment_recharge_records);
  }
}
