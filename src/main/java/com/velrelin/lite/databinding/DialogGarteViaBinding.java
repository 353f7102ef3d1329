/*
 * Declares the data-binding holder for a dialog inflated from the dialog_first_recharge layout,
 * exposing its twelve views. These are a root container, background, title and close images, an
 * RLinearLayout with a TabLayout, a RecyclerView, a recharge row, and description, money, discount
 * and total-worth texts. Every inflate and bind overload resolves to ViewDataBinding with that one
 * layout id, using DataBindingUtil's default component when none is passed. The constructor stores
 * the views a subclass has resolved and does nothing else.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;

public abstract class DialogGarteViaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llRecharge;

  /**
   * llTab is an RLinearLayout from the ruffian widget library, not a plain LinearLayout, so it is
   * typed that way here.
   */
  @NonNull
  public final RLinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTotalWorth;

  /**
   * The parameters must arrive in field order. ivBg, ivClose and ivTitle share one type, so
   * passing them in the wrong order still compiles but puts each view in the other's field.
   */
  protected DialogGarteViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBg, AppCompatImageView ivClose,
      AppCompatImageView ivTitle, LinearLayoutCompat llRecharge, RLinearLayout llTab,
      RecyclerView recyclerView, TabLayout tabLayout, AppCompatTextView tvDes,
      TextView tvDiscountMoney, TextView tvMoney, AppCompatTextView tvTotalWorth) {
    // Only the component, root and observed-field count go to the parent; the twelve views are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.llRecharge = llRecharge;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDes = tvDes;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvMoney = tvMoney;
    this.tvTotalWorth = tvTotalWorth;
  }

  @NonNull
  public static DialogGarteViaBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, inflation is unattached with a null parent and uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGarteViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarteViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_first_recharge and binds it in one call; every inflate and bind path in this
    // class uses that same layout id.
    return ViewDataBinding.<DialogGarteViaBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGarteViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false.
    return ViewDataBinding.<DialogGarteViaBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  public static DialogGarteViaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarteViaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // dialog_first_recharge.
    return (DialogGarteViaBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
