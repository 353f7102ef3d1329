/*
 * Declares the single view of the chat room gift item, a SpeedRecyclerView named giftRecycler, for
 * a subclass to fill. The inflate overloads route to ViewDataBinding.inflateInternal with the
 * item_chat_room_gift layout id, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given. The bind overloads cast the result of ViewDataBinding.bind for the same id.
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

public abstract class ItemChatRoomGiftBinding extends ViewDataBinding {

    @NonNull
    public final SpeedRecyclerView giftRecycler;

    /**
     * ItemChatRoomGiftBindingImpl passes 0 for _localFieldCount and takes giftRecycler from slot 1
     * of its mapped view array.
     */
    protected ItemChatRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpeedRecyclerView giftRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRecycler = giftRecycler;
    }

    @NonNull
    public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attach flag pass through unchanged; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached row that has no layout params from a parent.
        return ViewDataBinding.<ItemChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, null, false, component);
    }

    public static ItemChatRoomGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library returns for this layout id is this type.
        return (ItemChatRoomGiftBinding)bind(component, view, R.layout.item_chat_room_gift);
    }
}
