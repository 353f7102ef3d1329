/*
 * Holds typed references to the views of the dialog_room_pk_support_list layout, plus a nested
 * ItemGaldeToSupportBinding for an included row. Its inflate and bind entry points go through
 * ViewDataBinding with that layout id, and overloads without a component use DataBindingUtil's
 * default. DialogGaldeToSupportListBindingImpl resolves the views and the nested binding before
 * calling the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public abstract class DialogGaldeToSupportListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final ImageView imageGaldeToSupportTitle;

  /**
   * This field holds a binding object, not a view, so the row's own views are reached through it.
   * The Impl passes null here if the included view is not found in the tree.
   */
  @NonNull
  public final ItemGaldeToSupportBinding itemMineRank;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor only assigns. Its order must match the Impl's call, where the three TextView
   * parameters could be swapped without a compile error.
   */
  protected DialogGaldeToSupportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageRoomAvatar, ImageView imageGaldeToSupportTitle,
      ItemGaldeToSupportBinding itemMineRank, RecyclerView recycler, TextView textRoomId,
      TextView textRoomName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageGaldeToSupportTitle = imageGaldeToSupportTitle;
    this.itemMineRank = itemMineRank;
    this.recycler = recycler;
    this.textRoomId = textRoomId;
    this.textRoomName = textRoomName;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default component and forwards. With attachToRoot true, the view is added to a
   * non-null root.
   */
  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves attaching the view to the caller.
   */
  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component call inflateInternal with dialog_room_pk_support_list.
    return ViewDataBinding.<DialogGaldeToSupportListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_support_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGaldeToSupportListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_support_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogGaldeToSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id.
    return (DialogGaldeToSupportListBinding)bind(component, view, R.layout.dialog_room_pk_support_list);
  }
}
