/*
 * Holds typed references into the chat room broadcast notice item. Its root is a FrameLayout
 * holding a content text, a LinearLayout and a circular avatar. inflate builds the tree from
 * item_chat_room_broadcast_notice and hands it to bind, which resolves the three children by id
 * and throws, naming the first absent one. The root is held twice, in the private field behind
 * getRoot and in the public itemView.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemChatRoomBroadcastNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView broadcastContent;

    /**
     * The same object as the root; bind sets it by casting rather than by id lookup, so it is
     * never reported missing.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final LinearLayout llBroadcast;

    @NonNull
    public final CircleImageView userAvatar;

    private ItemChatRoomBroadcastNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView broadcastContent,
            @NonNull FrameLayout itemView, @NonNull LinearLayout llBroadcast, @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.broadcastContent = broadcastContent;
        this.itemView = itemView;
        this.llBroadcast = llBroadcast;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomBroadcastNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomBroadcastNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item root, while a non-null parent still
        // sets its layout params; attaching follows only on request.
        View root = inflater.inflate(R.layout.item_chat_room_broadcast_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomBroadcastNoticeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error below can name the absent child.
        int id;
        missingId: {
            id = R.id.broadcast_content;
            TextView broadcastContent = ViewFinder.findChildView(rootView, id);
            if (broadcastContent == null) {
                break missingId;
            }

            // No lookup: the root is cast directly, so a root that is not a FrameLayout throws
            // ClassCastException before ll_broadcast is checked.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.ll_broadcast;
            LinearLayout llBroadcast = ViewFinder.findChildView(rootView, id);
            if (llBroadcast == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewFinder.findChildView(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // The root is passed twice, once for getRoot and once for itemView.
            return new ItemChatRoomBroadcastNoticeBinding((FrameLayout) rootView, broadcastContent, itemView, llBroadcast,
                    userAvatar);
        }
        // Reached only by a break; turns the saved id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
