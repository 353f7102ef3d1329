/*
 * Typed view holder for the activity_bill layout, built on the data-binding base class. It exposes
 * four TextLay rows as public final fields and offers static factories for creating it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in the base bind with the same id. The binding component therefore decides which
 * concrete subclass builds the instance and looks up the views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextLay beansRecord;

  @NonNull
  public final TextLay giftExpandRecord;

  @NonNull
  public final TextLay giftIncomeRecord;

  @NonNull
  public final TextLay rechargeRecord;

  /**
   * Fields are filled by parameter position, so a subclass must pass the four rows in exactly this
   * order. The local field count goes to the base class unchanged.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay beansRecord, TextLay giftExpandRecord, TextLay giftIncomeRecord,
      TextLay rechargeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansRecord = beansRecord;
    this.giftExpandRecord = giftExpandRecord;
    this.giftIncomeRecord = giftIncomeRecord;
    this.rechargeRecord = rechargeRecord;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the layout take layout params from that container; attachToRoot then
    // decides whether it is also added to it.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
