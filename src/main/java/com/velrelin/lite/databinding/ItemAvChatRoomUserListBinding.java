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

public abstract class ItemAvChatRoomUserListBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickname;

    protected ItemAvChatRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickname = nickname;
    }

    @NonNull
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, null, false, component);
    }

    public static ItemAvChatRoomUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAvChatRoomUserListBinding)bind(component, view, R.layout.item_av_chat_room_user_list);
    }
}
