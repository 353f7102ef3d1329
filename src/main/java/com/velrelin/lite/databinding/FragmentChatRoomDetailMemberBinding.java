/*
 * Declares the typed handle for the fragment_chat_room_detail_member layout, which exposes one
 * RecyclerView as recycler. The static inflate overloads create the view tree through
 * inflateInternal with that layout id. The bind overloads attach to a tree that already exists.
 * Each shorter overload forwards to a longer one, adding DataBindingUtil.getDefaultComponent()
 * where no component is given. The concrete subclass locates the RecyclerView and passes it
 * through the protected constructor.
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

public abstract class FragmentChatRoomDetailMemberBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * The field count and the view both come from the subclass. The count goes to ViewDataBinding,
     * and recycler is stored once and never reassigned.
     */
    protected FragmentChatRoomDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Whether the new root is added to root depends only
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatRoomDetailMemberBinding>inflateInternal(inflater, R.layout.fragment_chat_room_detail_member, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent there are no parent layout params and nothing to attach to, so the caller
        // must add the returned root itself.
        return ViewDataBinding.<FragmentChatRoomDetailMemberBinding>inflateInternal(inflater, R.layout.fragment_chat_room_detail_member, null, false, component);
    }

    public static FragmentChatRoomDetailMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRoomDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id. The cast expects the
        // layout id to resolve to this class.
        return (FragmentChatRoomDetailMemberBinding)bind(component, view, R.layout.fragment_chat_room_detail_member);
    }
}
