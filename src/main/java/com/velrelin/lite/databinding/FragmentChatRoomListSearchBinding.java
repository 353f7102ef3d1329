/*
 * Declares the typed handle for the fragment_chat_room_list_search layout, which exposes one
 * RecyclerView as chatRoomList. The static inflate overloads create the view tree through
 * inflateInternal with that layout id. The bind overloads attach to a tree that already exists.
 * Each shorter overload forwards to a longer one, adding DataBindingUtil.getDefaultComponent()
 * where no component is given. The concrete subclass locates the list and passes it through the
 * protected constructor.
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

public abstract class FragmentChatRoomListSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView chatRoomList;

    /**
     * _localFieldCount goes to ViewDataBinding, and chatRoomList is stored once as a final field.
     */
    protected FragmentChatRoomListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chatRoomList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRoomList = chatRoomList;
    }

    @NonNull
    public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The new root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied and the root is
        // returned unattached.
        return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, null, false, component);
    }

    public static FragmentChatRoomListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRoomListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for view under this layout id. The cast expects that id to
        // resolve to this class.
        return (FragmentChatRoomListSearchBinding)bind(component, view, R.layout.fragment_chat_room_list_search);
    }
}
