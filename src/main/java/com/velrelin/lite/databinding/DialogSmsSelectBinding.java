/*
 * Declares typed fields for the twelve views of the dialog_sms_select layout, plus static entry
 * points that inflate or bind it through the data-binding library. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_sms_select, and both bind overloads end in the library's
 * bind for that id. The returned object is the subclass the library builds for the layout, which
 * fills the final fields through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class DialogSmsSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final RTextView buttonCancel;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ImageView imageViewSms;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final LinearLayout mBgSms;

  @NonNull
  public final LinearLayout mBgWhatsapp;

  /**
   * Typed as ImageView rather than a checkable button, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView radioButtonSms;

  @NonNull
  public final ImageView radioButtonWhatsapp;

  /**
   * A LinearLayout, not a RadioGroup, so it enforces no single choice among its children.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView textViewRecommendation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view is stored
   * exactly as passed.
   */
  protected DialogSmsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAllow, RTextView buttonCancel, LinearLayout buttonGroup, ImageView imageViewSms,
      ImageView imageViewWhatsapp, LinearLayout mBgSms, LinearLayout mBgWhatsapp,
      ImageView radioButtonSms, ImageView radioButtonWhatsapp, LinearLayout radioGroup,
      TextView textViewRecommendation, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllow = buttonAllow;
    this.buttonCancel = buttonCancel;
    this.buttonGroup = buttonGroup;
    this.imageViewSms = imageViewSms;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.mBgSms = mBgSms;
    this.mBgWhatsapp = mBgWhatsapp;
    this.radioButtonSms = radioButtonSms;
    this.radioButtonWhatsapp = radioButtonWhatsapp;
    this.radioGroup = radioGroup;
    this.textViewRecommendation = textViewRecommendation;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the component from DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding the library creates after inflating dialog_sms_select, cast to this
    // type.
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, null, false, component);
  }

  public static DialogSmsSelectBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_sms_select, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for the given view and this layout id.
    return (DialogSmsSelectBinding)bind(component, view, R.layout.dialog_sms_select);
  }
}
