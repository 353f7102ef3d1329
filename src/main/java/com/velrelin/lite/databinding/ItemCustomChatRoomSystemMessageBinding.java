/*
 * Wraps the item_custom_chat_room_system_message layout, whose root is a RelativeLayout, and
 * exposes its single required TextView. The inflate overloads inflate the layout and pass the
 * result to bind, which checks for messageText and throws if it is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * 聊天室系统消息
 */
public final class ItemCustomChatRoomSystemMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView messageText;

    private ItemCustomChatRoomSystemMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomChatRoomSystemMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatRoomSystemMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.item_custom_chat_room_system_message, parent, false);
        // With attachToParent true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatRoomSystemMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // messageText is the only required child, so a failed lookup here is the only way to
            // reach the throw below.
            id = R.id.messageText;
            TextView messageText = ViewFinder.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout whose root is another type throws
            // ClassCastException here, not the missing-view exception.
            return new ItemCustomChatRoomSystemMessageBinding((RelativeLayout) rootView,
                    messageText);
        }
        // id still holds R.id.messageText, and its full resource name is put into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
