/*
 * Declares the single view of a live stream list row, the TextView tvStream, for a subclass to
 * assign. Inflating goes through ViewDataBinding.inflateInternal with the
 * item_chat_room_live_stream_list layout id, and binding goes through ViewDataBinding.bind with
 * that same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemChatRoomLiveStreamListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStream;

    /**
     * tvStream is passed by ItemChatRoomLiveStreamListBindingImpl from slot 1 of its mapped views,
     * with _localFieldCount 0.
     */
    protected ItemChatRoomLiveStreamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStream = tvStream;
    }

    @NonNull
    public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot go through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the row is returned unattached and without parent layout
        // params.
        return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, null, false, component);
    }

    /**
     * Adds the default component and relies on the cast in the overload below.
     */
    public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatRoomLiveStreamListBinding)bind(component, view, R.layout.item_chat_room_live_stream_list);
    }
}
