/*
 * Declares the abstract data-binding type for the activity_balance_change layout. It exposes the
 * two balance texts, the amount input, its label and the exchange trigger. Each bind or inflate
 * overload resolves to ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result to this type. The overloads without a component fill it in from DataBindingUtil's
 * default.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityBalanceChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exchange;

  @NonNull
  public final AppCompatEditText exchangeNum;

  @NonNull
  public final TextView tvBalanceDiamonds;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvExchangeNum;

  /**
   * A subclass passes the five views here after mapping them; the local field count is forwarded
   * to ViewDataBinding unchanged.
   */
  protected ActivityBalanceChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView exchange, AppCompatEditText exchangeNum,
      TextView tvBalanceDiamonds, TextView tvBalanceGold, TextView tvExchangeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchange = exchange;
    this.exchangeNum = exchangeNum;
    this.tvBalanceDiamonds = tvBalanceDiamonds;
    this.tvBalanceGold = tvBalanceGold;
    this.tvExchangeNum = tvExchangeNum;
  }

  public static ActivityBalanceChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the cast fails if the binding made for this layout id
    // is not of this type.
    return (ActivityBalanceChangeBinding)bind(component, view, R.layout.activity_balance_change);
  }

  @Deprecated
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching to it only when attachToRoot is true.
    return (ActivityBalanceChangeBinding)inflateInternal(inflater, R.layout.activity_balance_change, root, attachToRoot, component);
  }

  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent and no attachment, so the caller owns placing the returned root.
    return (ActivityBalanceChangeBinding)inflateInternal(inflater, R.layout.activity_balance_change, null, false, component);
  }
}
