/*
 * Declares the data-binding holder for the family wheel record dialog, with five view fields: a
 * container, a close icon, a list, a refresh wrapper and a title. Every inflate and bind overload
 * ends in ViewDataBinding with the dialog_family_wheel_record layout, and uses DataBindingUtil's
 * default component when none is given. The constructor only stores the views it is handed and
 * does no lookup of its own.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogFamilyWheelRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWheelRecord;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvFamilyWheelDialogTitle;

  /**
   * _localFieldCount is the number of observed fields, passed straight to ViewDataBinding; a
   * subclass supplies it together with the views it has resolved.
   */
  protected DialogFamilyWheelRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWheelRecord, AppCompatImageView ivClose,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvFamilyWheelDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWheelRecord = clWheelRecord;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFamilyWheelDialogTitle = tvFamilyWheelDialogTitle;
  }

  @NonNull
  public static DialogFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates unattached with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one call, returning the binding typed as
    // this class.
    return ViewDataBinding.<DialogFamilyWheelRecordBinding>inflateInternal(inflater, R.layout.dialog_family_wheel_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false.
    return ViewDataBinding.<DialogFamilyWheelRecordBinding>inflateInternal(inflater, R.layout.dialog_family_wheel_record, null, false, component);
  }

  public static DialogFamilyWheelRecordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyWheelRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (DialogFamilyWheelRecordBinding)bind(component, view, R.layout.dialog_family_wheel_record);
  }
}
