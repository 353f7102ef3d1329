/*
 * Holds typed references for the item_av_chat_room_top_message layout: two TextViews and an
 * ImageView. It also provides static factories for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and passes them to the protected constructor, which keeps them in
 * public final fields.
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
import com.velrelin.lite.R;

public abstract class ItemAvChatRoomTopMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView topMsgContent;

    @NonNull
    public final ImageView topUserAvatar;

    @NonNull
    public final TextView topUserId;

    /**
     * The order is topMsgContent, topUserAvatar, topUserId. Both text fields are TextView, so
     * swapping them would compile and cast, but the id and the message would then appear in each
     * other's place.
     */
    protected ItemAvChatRoomTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView topMsgContent
        , ImageView topUserAvatar
        , TextView topUserId
    ) {
        // The field count is forwarded to size the base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.topMsgContent = topMsgContent;
        this.topUserAvatar = topUserAvatar;
        this.topUserId = topUserId;
    }

    @NonNull
    public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form on the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the result to root. Otherwise a non-null root only lends
        // layout parameters.
        return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater, R.layout.item_av_chat_room_top_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument form with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached.
        return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater, R.layout.item_av_chat_room_top_message, null, false, component);
    }

    public static ItemAvChatRoomTopMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_av_chat_room_top_message.
        return (ItemAvChatRoomTopMessageBinding)bind(component, view, R.layout.item_av_chat_room_top_message);
    }
}
