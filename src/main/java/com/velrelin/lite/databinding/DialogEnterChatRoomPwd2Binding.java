/*
 * Holds the views of the dialog_enter_chat_room_pwd2 layout. bind casts the root to LinearLayout
 * and checks ten children in order: cancel, chat_room_avatar, chat_room_name, confirm, input_edit,
 * ll_notice, room_member_number, room_number, tv_notice and view. Each lookup runs only after the
 * previous one succeeds. The first null leaves its ID in id and ends in a NullPointerException
 * with that resource name. inflate loads the layout unattached, adds it to the parent when asked,
 * then binds it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogEnterChatRoomPwd2Binding implements ViewBinding {

    /**
     * The same object as rootView.
     */
    public final LinearLayout baseView;
    public final AppCompatButton cancel;
    public final ImageView chatRoomAvatar;
    public final TextView chatRoomName;
    public final AppCompatButton confirm;
    public final AppCompatEditText inputEdit;
    public final LinearLayout llNotice;
    public final TextView roomMemberNumber;
    public final TextView roomNumber;
    public final TextView tvNotice;
    /**
     * A child found under the ID view and kept with the plain View type.
     */
    public final View view;
    private final LinearLayout rootView;

    /**
     * Takes the root twice, as rootView and baseView; each argument must line up with the
     * assignment below it.
     */
    private DialogEnterChatRoomPwd2Binding(LinearLayout rootView, LinearLayout baseView, AppCompatButton cancel,
                                           ImageView chatRoomAvatar, TextView chatRoomName, AppCompatButton confirm, AppCompatEditText inputEdit, LinearLayout llNotice,
                                           TextView roomMemberNumber, TextView roomNumber, TextView tvNotice, View view) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.cancel = cancel;
        this.chatRoomAvatar = chatRoomAvatar;
        this.chatRoomName = chatRoomName;
        this.confirm = confirm;
        this.inputEdit = inputEdit;
        this.llNotice = llNotice;
        this.roomMemberNumber = roomMemberNumber;
        this.roomNumber = roomNumber;
        this.tvNotice = tvNotice;
        this.view = view;
    }

    public static DialogEnterChatRoomPwd2Binding bind(View view) {
        int id;
        missingId:
        {
            // Cast before the lookups, so a wrong root type fails first, with a
            // ClassCastException.
            LinearLayout baseView = (LinearLayout) view;
            id = R.id.cancel;
            AppCompatButton cancel = (AppCompatButton) ViewFinder.findView(view, R.id.cancel);
            if (cancel != null) {
                id = R.id.chat_room_avatar;
                ImageView chatRoomAvatar = (ImageView) ViewFinder.findView(view, R.id.chat_room_avatar);
                if (chatRoomAvatar != null) {
                    id = R.id.chat_room_name;
                    TextView chatRoomName = (TextView) ViewFinder.findView(view, R.id.chat_room_name);
                    if (chatRoomName != null) {
                        id = R.id.confirm;
                        AppCompatButton confirm = (AppCompatButton) ViewFinder.findView(view, R.id.confirm);
                        if (confirm != null) {
                            id = R.id.input_edit;
                            AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findView(view, R.id.input_edit);
                            if (inputEdit != null) {
                                id = R.id.ll_notice;
                                LinearLayout llNotice = (LinearLayout) ViewFinder.findView(view, R.id.ll_notice);
                                if (llNotice != null) {
                                    id = R.id.room_member_number;
                                    TextView roomMemberNumber = (TextView) ViewFinder.findView(view, R.id.room_member_number);
                                    if (roomMemberNumber != null) {
                                        id = R.id.room_number;
                                        TextView roomNumber = (TextView) ViewFinder.findView(view, R.id.room_number);
                                        if (roomNumber != null) {
                                            id = R.id.tv_notice;
                                            TextView tvNotice = (TextView) ViewFinder.findView(view, R.id.tv_notice);
                                            if (tvNotice != null) {
                                                // Last check. If every earlier view is found but
                                                // this one is not, the message names the view
                                                // resource.
                                                id = R.id.view;
                                                // The local is called viewChild because the
                                                // parameter already uses the name view, and a second
                                                // local named view would not compile.
                                                View viewChild = ViewFinder.findView(view, R.id.view);
                                                if (viewChild != null) {
                                                    // viewChild is stored in the field named view.
                                                    return new DialogEnterChatRoomPwd2Binding((LinearLayout) view, baseView,
                                                            cancel, chatRoomAvatar, chatRoomName, confirm, inputEdit, llNotice, roomMemberNumber,
                                                            roomNumber, tvNotice, viewChild);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever ID was set last before the failed check.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogEnterChatRoomPwd2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEnterChatRoomPwd2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind receives the new root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_enter_chat_room_pwd2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as its root.
        return rootView;
    }
}
