/*
 * Holds typed references to the root LinearLayout of the item_custom_chat_room_send_treasure
 * layout and to three views beneath it, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which resolves each required id under the root in a fixed order.
 * It either builds the binding or throws, naming the first id it could not find. The root is
 * returned by getRoot and is also stored as llTalkMsgRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * 聊天室送出的宝箱消息布局
 */
public final class ItemCustomChatRoomSendTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnAction;

    @NonNull
    public final ShapeableImageView ivSenderAvatar;

    @NonNull
    public final LinearLayout llTalkMsgRoot;

    @NonNull
    public final TextView tvTip;

    /**
     * Private so that instances come only from bind, after every view has been checked as
     * non-null.
     */
    private ItemCustomChatRoomSendTreasureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnAction, @NonNull ShapeableImageView ivSenderAvatar,
            @NonNull LinearLayout llTalkMsgRoot, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivSenderAvatar = ivSenderAvatar;
        this.llTalkMsgRoot = llTalkMsgRoot;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomChatRoomSendTreasureBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatRoomSendTreasureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_custom_chat_room_send_treasure, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatRoomSendTreasureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was missing.
            id = R.id.btn_action;
            ImageView btnAction = ViewFinder.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.iv_sender_avatar;
            ShapeableImageView ivSenderAvatar = ViewFinder.findChildViewById(rootView, id);
            if (ivSenderAvatar == null) {
                break missingId;
            }

            // No lookup: llTalkMsgRoot is the root itself, cast to LinearLayout, so it is the same
            // object as rootView, and a different root type throws ClassCastException.
            LinearLayout llTalkMsgRoot = (LinearLayout) rootView;

            id = R.id.tv_tip;
            TextView tvTip = ViewFinder.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new ItemCustomChatRoomSendTreasureBinding((LinearLayout) rootView, btnAction,
                    ivSenderAvatar, llTalkMsgRoot, tvTip);
        }
        // Reached only through a break. If btn_action is found but iv_sender_avatar is not, id
        // names iv_sender_avatar and tv_tip is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
