/*
 * Binds the dialog_edit_superior_id layout. inflate loads it, and bind finds its single
 * AppCompatEditText and keeps it with the LinearLayout root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogEditSuperiorIdBinding implements ViewBinding {

    public final AppCompatEditText inputEdit;
    private final LinearLayout rootView;

    private DialogEditSuperiorIdBinding(LinearLayout rootView, AppCompatEditText inputEdit) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
    }

    public static DialogEditSuperiorIdBinding bind(View view) {
        int id;
        missingId:
        {
            // Set before the lookup so the error below can name input_edit if it is missing.
            id = R.id.input_edit;
            AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findView(view, R.id.input_edit);
            if (inputEdit != null) {
                // A root that is not a LinearLayout fails on this cast.
                return new DialogEditSuperiorIdBinding((LinearLayout) view, inputEdit);
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogEditSuperiorIdBinding inflate(LayoutInflater inflater) {
        // Same as passing no parent and false.
        return inflate(inflater, null, false);
    }

    public static DialogEditSuperiorIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the new root; the attach below happens
        // only when asked.
        View root = inflater.inflate(R.layout.dialog_edit_superior_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
