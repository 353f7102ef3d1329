/*
 * Declares the data-binding type for the chat room backpack child layout, whose only exposed view
 * is a SpeedRecyclerView named giftRecycler. Every static factory resolves to the library's
 * inflateInternal or bind with item_chat_room_backpack_child, which produce the concrete subclass
 * for that layout. The variants without a component use DataBindingUtil's default component; the
 * variants that take one are deprecated.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.velrelin.lite.R;

public abstract class ItemChatRoomBackpackChildBinding extends ViewDataBinding {
    /**
     * Takes the recycler already resolved by the subclass, which passes 0 as _localFieldCount.
     */
    protected ItemChatRoomBackpackChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SpeedRecyclerView giftRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRecycler = giftRecycler;
    }

    public final SpeedRecyclerView giftRecycler;

    @NonNull
    public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemChatRoomBackpackChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, null, false, component);
    }

    /**
     * The library works out the binding class from the layout id, and the result is cast to this
     * type.
     */
    @Nullable
    @Deprecated
    public static ItemChatRoomBackpackChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatRoomBackpackChildBinding)bind(component, view, R.layout.item_chat_room_backpack_child);
    }
}
