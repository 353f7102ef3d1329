/*
 * Binds the chat room bottom tools item, whose layout is a single TextView that serves as both the
 * root and toolsName, so bind performs no child lookups.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ItemChatRoomBottomToolsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView toolsName;

    private ItemChatRoomBottomToolsBinding(@NonNull TextView rootView, @NonNull TextView toolsName) {
        this.rootView = rootView;
        this.toolsName = toolsName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomBottomToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the TextView itself is returned; it is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_room_bottom_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomBottomToolsBinding bind(@NonNull View rootView) {
        // Checked explicitly because no lookup would otherwise fail on null; a null view throws
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as the root; a root of any other type throws ClassCastException here.
        TextView toolsName = (TextView) rootView;

        return new ItemChatRoomBottomToolsBinding((TextView) rootView, toolsName);
    }
}
