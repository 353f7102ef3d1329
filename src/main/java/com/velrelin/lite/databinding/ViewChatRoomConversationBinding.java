/*
 * Binds the LinearLayout-rooted view_chat_room_conversation layout to three children: baseContent,
 * the untyped dismiss view and rcContainerNew. Both inflate overloads end in bind. bind looks the
 * children up in the order base_content, dismiss, rc_container_new and throws a
 * NullPointerException naming the first id whose lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout baseContent;

    /**
     * Declared as plain View, so bind does no cast on it and accepts any view type under that id.
     */
    @NonNull
    public final View dismiss;

    @NonNull
    public final FrameLayout rcContainerNew;

    private ViewChatRoomConversationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout baseContent, @NonNull View dismiss,
            @NonNull FrameLayout rcContainerNew) {
        this.rootView = rootView;
        this.baseContent = baseContent;
        this.dismiss = dismiss;
        this.rcContainerNew = rcContainerNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_room_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomConversationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base_content;
            LinearLayout baseContent = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (baseContent == null) {
                break missingId;
            }

            id = R.id.dismiss;
            View dismiss = ViewFinder.findChildView(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.rc_container_new;
            FrameLayout rcContainerNew = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (rcContainerNew == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a missing child is
            // reported before a root of the wrong type can raise ClassCastException.
            return new ViewChatRoomConversationBinding((LinearLayout) rootView, baseContent,
                    dismiss, rcContainerNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
