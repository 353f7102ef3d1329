/*
 * Finds the two text fields of the dialog_create_room layout under a LinearLayout root and keeps
 * them as fields. inflate loads the layout and runs bind on it. bind fails with a
 * NullPointerException naming the first field it does not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogCreateRoomBinding implements ViewBinding {

    public final EditText edtChannelName;
    public final EditText edtChatTopic;
    private final LinearLayout rootView;

    private DialogCreateRoomBinding(LinearLayout rootView, EditText edtChannelName, EditText edtChatTopic) {
        this.rootView = rootView;
        this.edtChannelName = edtChannelName;
        this.edtChatTopic = edtChatTopic;
    }

    public static DialogCreateRoomBinding bind(View view) {
        // id always holds the ID being looked up, so after the labeled block it names the view
        // that came back null.
        int id;
        missingId:
        {
            id = R.id.edt_channel_name;
            EditText edtChannelName = (EditText) ViewFinder.findView(view, R.id.edt_channel_name);
            if (edtChannelName != null) {
                id = R.id.edt_chat_topic;
                EditText edtChatTopic = (EditText) ViewFinder.findView(view, R.id.edt_chat_topic);
                if (edtChatTopic != null) {
                    // The root is cast to LinearLayout, so a different root type fails here with a
                    // ClassCastException.
                    return new DialogCreateRoomBinding((LinearLayout) view, edtChannelName, edtChatTopic);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogCreateRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCreateRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for layout parameters but attach stays false, so the addView
        // below is the only attach. Passing attachToParent true with a null parent fails at that
        // addView.
        View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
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
