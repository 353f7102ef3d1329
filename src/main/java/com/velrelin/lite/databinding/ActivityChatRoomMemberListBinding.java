/*
 * Abstract data-binding type for the chat room member list layout, exposing its single
 * RecyclerView as a final field. The static factories default the DataBindingComponent, then
 * either inflate the layout through inflateInternal or wrap an existing view through bind. Both
 * paths use the activity_chat_room_member_list layout id and cast the result to this type.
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

public abstract class ActivityChatRoomMemberListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * The subclass supplies the recycler it has already cast from the mapBindings array. A field
     * count of 0 means no observable fields are watched.
     */
    protected ActivityChatRoomMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityChatRoomMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // Inflates with no parent and no attach step, so the caller must add the root view itself.
        return (ActivityChatRoomMemberListBinding)inflateInternal(inflater, R.layout.activity_chat_room_member_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The root argument may be null only when attachToRoot is false, since there would be no
        // container to attach to.
        return (ActivityChatRoomMemberListBinding)inflateInternal(inflater, R.layout.activity_chat_room_member_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMemberListBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        // Builds the binding for a view that is already inflated, looked up by this layout's id.
        return (ActivityChatRoomMemberListBinding)bind(bindingComponent, view, R.layout.activity_chat_room_member_list);
    }
}
