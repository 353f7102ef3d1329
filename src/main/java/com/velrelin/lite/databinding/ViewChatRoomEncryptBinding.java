/*
 * Binds the LinearLayout-rooted view_chat_room_encrypt layout to its single AppCompatEditText,
 * inputEdit. Both inflate overloads end in bind, which looks up input_edit and throws a
 * NullPointerException naming that id if the lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomEncryptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText inputEdit;

    private ViewChatRoomEncryptBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText inputEdit) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomEncryptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomEncryptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. With attachToParent true, the root is added by addView, which
        // throws a NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.view_chat_room_encrypt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomEncryptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_edit;
            AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findChildView(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            // input_edit is the only lookup, so the exception below can name no other id. The root
            // cast fails with ClassCastException if the root is not a LinearLayout.
            return new ViewChatRoomEncryptBinding((LinearLayout) rootView, inputEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
