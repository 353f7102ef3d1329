/*
 * Declares the typed view fields for the dialog_room_support_rec layout, plus the static entry
 * points that inflate or bind it through the data-binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the library's
 * bind for the same id. The subclass built for the layout fills the final fields through the
 * protected constructor, and itemOwner holds a nested binding for an included layout rather than a
 * plain view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.velrelin.lite.R;

public abstract class DialogRoomSupportRecBinding extends ViewDataBinding {
  @NonNull
  public final RTextView cancel;

  @NonNull
  public final RTextView confirm;

  /**
   * A binding object of its own, so the included item's views are reached as fields of itemOwner.
   */
  @NonNull
  public final ItemChatRoomSupportMemberBinding itemOwner;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final AppCompatTextView tvSupportAdmin;

  @NonNull
  public final AppCompatTextView tvSupportOwner;

  @NonNull
  public final AppCompatTextView tvSupportTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RView view1;

  @NonNull
  public final RView view2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored exactly as passed, so the caller decides which view lands in which field.
   */
  protected DialogRoomSupportRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView cancel, RTextView confirm, ItemChatRoomSupportMemberBinding itemOwner,
      RecyclerView rvSupport, AppCompatTextView tvSupportAdmin, AppCompatTextView tvSupportOwner,
      AppCompatTextView tvSupportTips, AppCompatTextView tvTitle, RView view1, RView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.itemOwner = itemOwner;
    this.rvSupport = rvSupport;
    this.tvSupportAdmin = tvSupportAdmin;
    this.tvSupportOwner = tvSupportOwner;
    this.tvSupportTips = tvSupportTips;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogRoomSupportRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomSupportRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent through so its layout params apply to the inflated root. attachToParent
    // decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomSupportRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_room_support_rec and returns the binding
    // DataBindingUtil creates for it, cast to this type.
    return ViewDataBinding.<DialogRoomSupportRecBinding>inflateInternal(inflater, R.layout.dialog_room_support_rec, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomSupportRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is returned detached.
    return ViewDataBinding.<DialogRoomSupportRecBinding>inflateInternal(inflater, R.layout.dialog_room_support_rec, null, false, component);
  }

  public static DialogRoomSupportRecBinding bind(@NonNull View view) {
    // Binds an already inflated view, resolving the component the same way the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSupportRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds over the given view for this layout id, cast to this
    // type.
    return (DialogRoomSupportRecBinding)bind(component, view, R.layout.dialog_room_support_rec);
  }
}
