/*
 * Exposes the RecyclerView of the nearby room list layout and builds bindings for it, either by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads. The deprecated overloads pass the layout id to ViewDataBinding's internal inflate or
 * bind.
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

public abstract class ItemNearbyRoomListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only subclasses call this. The concrete binding passes the recycler taken from its mapped
     * views and its count of observed local fields.
     */
    protected ItemNearbyRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so placing the root view is left to the
        // caller.
        return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, null, false, component);
    }

    public static ItemNearbyRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyRoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_nearby_room_list, since the result is cast to
        // this type.
        return (ItemNearbyRoomListBinding)bind(component, view, R.layout.item_nearby_room_list);
    }
}
