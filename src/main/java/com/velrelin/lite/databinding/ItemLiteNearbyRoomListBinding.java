/*
 * Declares the nearby-room list item binding for the data binding library and exposes one
 * RecyclerView field. Its inflate and bind factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

/**
 * Abstract; the field is filled by the subclass constructor from the views mapped out of the
 * layout.
 */
public abstract class ItemLiteNearbyRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemLiteNearbyRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemLiteNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiteNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment to root is left to inflateInternal.
    return ViewDataBinding.<ItemLiteNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_lite_nearby_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiteNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiteNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<ItemLiteNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_lite_nearby_room_list, null, false, component);
  }

  public static ItemLiteNearbyRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiteNearbyRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding built for this layout id to this type.
    return (ItemLiteNearbyRoomListBinding)bind(component, view, R.layout.item_lite_nearby_room_list);
  }
}
