/*
 * Binds the item_custom_chat_room_treasure layout, a LinearLayout root holding an ImageView and a
 * TextView, to final fields. Inflation and binding are separate steps: inflate creates the views,
 * and bind verifies both required ids before building the object. Any missing id ends in a
 * NullPointerException that names it.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnTreasure;

    @NonNull
    public final TextView follow;

    private ItemCustomChatRoomTreasureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnTreasure, @NonNull TextView follow) {
        this.rootView = rootView;
        this.btnTreasure = btnTreasure;
        this.follow = follow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomChatRoomTreasureBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatRoomTreasureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is always the layout's own root and
        // never the parent.
        View root = inflater.inflate(R.layout.item_custom_chat_room_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatRoomTreasureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in a fixed order, btn_treasure then follow, and the first one that is
            // absent decides which name is reported.
            id = R.id.btn_treasure;
            ImageView btnTreasure = ViewFinder.findChildViewById(rootView, id);
            if (btnTreasure == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = ViewFinder.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            // Reached only when both lookups gave non-null views; the cast requires the layout
            // root to be a LinearLayout.
            return new ItemCustomChatRoomTreasureBinding((LinearLayout) rootView, btnTreasure,
                    follow);
        }
        // If btn_treasure is missing, follow is never looked up, so only one missing id is
        // reported even when both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
