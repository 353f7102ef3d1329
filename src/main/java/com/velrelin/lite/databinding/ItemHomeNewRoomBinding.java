/*
 * Declares the typed view fields of the data-binding layout item_home_new_room; the data binding
 * runtime supplies the concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind hands the view to the runtime's
 * bind, which returns the matching binding. The default component from DataBindingUtil fills in
 * when the caller passes none.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public abstract class ItemHomeNewRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView textRoomName;

  /**
   * The subclass constructor passes the views it mapped from the layout together with its count of
   * observed local fields, which is zero in ItemHomeNewRoomBindingImpl.
   */
  protected ItemHomeNewRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar, ImageView imageBackground, ImageView imageCountry,
      TextView textDesc, TextView textOnline, TextView textRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBackground = imageBackground;
    this.imageCountry = imageCountry;
    this.textDesc = textDesc;
    this.textOnline = textOnline;
    this.textRoomName = textRoomName;
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, null, false, component);
  }

  @NonNull
  public static ItemHomeNewRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime creates the binding for this layout id from the given view; the cast narrows the
    // general ViewDataBinding it returns.
    return (ItemHomeNewRoomBinding)bind(component, view, R.layout.item_home_new_room);
  }
}
