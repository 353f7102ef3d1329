/*
 * Declares the data-binding type for the chat-room new-user send-gift dialog layout. It exposes
 * three final view fields that the subclass constructor assigns once. Its static inflate and bind
 * overloads each resolve a binding component, using the default one when none is given. They then
 * pass the layout id view_chat_room_new_user_send_gift_dialog to ViewDataBinding, which creates
 * the concrete instance callers receive as this abstract type.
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

public abstract class ViewChatRoomNewUserSendGiftDialogBinding extends ViewDataBinding {

    @NonNull
    public final View btnSend;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final TextView tvHint;

    /**
     * Views arrive in the order btnSend, imgGift, tvHint. The subclass passes bindings[1], [3] and
     * [2], so this parameter order, not the slot numbers, decides which field gets which view.
     */
    protected ViewChatRoomNewUserSendGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnSend
        , ImageView imgGift
        , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.imgGift = imgGift;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout under root and binds it, adding it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ViewChatRoomNewUserSendGiftDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_new_user_send_gift_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the inflated root detached.
        return ViewDataBinding.<ViewChatRoomNewUserSendGiftDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_new_user_send_gift_dialog, null, false, component);
    }

    public static ViewChatRoomNewUserSendGiftDialogBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChatRoomNewUserSendGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding resolved for this layout id is of this type, so the view
        // should come from the send-gift dialog layout.
        return (ViewChatRoomNewUserSendGiftDialogBinding)bind(component, view, R.layout.view_chat_room_new_user_send_gift_dialog);
    }
}
