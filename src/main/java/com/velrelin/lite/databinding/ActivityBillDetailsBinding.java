/*
 * Typed data-binding holder for activity_bill_details. It exposes a ProgressLinearLayout, a
 * RecyclerView named recordList, a RelativeLayout rlTotal and a TextView total. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind with the same id. The binding component therefore resolves the
 * concrete subclass that performs the view lookup.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView total;

  /**
   * Parameters map to fields by position, so a subclass must keep the order progressActivity,
   * recordList, rlTotal, total. The local field count is forwarded unchanged.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressActivity, RecyclerView recordList, RelativeLayout rlTotal,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressActivity = progressActivity;
    this.recordList = recordList;
    this.rlTotal = rlTotal;
    this.total = total;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only swaps in the default component; parent handling is left to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated layout; attachToRoot then decides
    // whether it is also added to that root.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_bill_details.
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
