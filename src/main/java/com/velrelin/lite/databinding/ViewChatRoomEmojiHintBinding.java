/*
 * Binds the LinearLayout-rooted view_chat_room_emoji_hint layout to two AppCompatButtons, buyVip
 * and toMember, and exposes the root a second time as baseView. bind looks up buy_vip, then
 * to_member. It throws a NullPointerException naming the first id whose lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomEmojiHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, because bind assigns both from the one root
     * reference.
     */
    @NonNull
    public final LinearLayout baseView;

    @NonNull
    public final AppCompatButton buyVip;

    @NonNull
    public final AppCompatButton toMember;

    private ViewChatRoomEmojiHintBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout baseView, @NonNull AppCompatButton buyVip,
            @NonNull AppCompatButton toMember) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.buyVip = buyVip;
        this.toMember = toMember;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the parent only lends layout params during
        // inflation.
        View root = inflater.inflate(R.layout.view_chat_room_emoji_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomEmojiHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException at once and no missing-id check is reached.
            LinearLayout baseView = (LinearLayout) rootView;

            id = R.id.buy_vip;
            AppCompatButton buyVip = (AppCompatButton) ViewFinder.findChildView(rootView, id);
            if (buyVip == null) {
                break missingId;
            }

            id = R.id.to_member;
            AppCompatButton toMember = (AppCompatButton) ViewFinder.findChildView(rootView, id);
            if (toMember == null) {
                break missingId;
            }

            return new ViewChatRoomEmojiHintBinding((LinearLayout) rootView, baseView, buyVip,
                    toMember);
        }
        // id is assigned only by the two lookups, so the name here is always buy_vip's or
        // to_member's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
