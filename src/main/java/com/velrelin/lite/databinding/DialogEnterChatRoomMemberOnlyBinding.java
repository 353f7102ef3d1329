/*
 * Holds the views of the dialog_enter_chat_room_member_only layout. bind casts the given root to
 * LinearLayout, then looks up nine required children in turn, each nested inside the previous
 * success. The binding is built only when all nine are found. Otherwise id still holds the ID of
 * the first child that came back null, and a NullPointerException carries its resource name.
 * inflate loads the layout without attaching, adds it to the parent if asked, and then binds it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogEnterChatRoomMemberOnlyBinding implements ViewBinding {

    /**
     * The same object as rootView, since bind passes the root for both.
     */
    public final LinearLayout baseView;
    public final AppCompatButton cancel;
    public final AppCompatButton confirm;
    public final ImageView countryFlag;
    public final RecyclerView medalList;
    public final ImageView roomAvatar;
    public final TextView roomMemNum;
    public final TextView roomName;
    public final TextView roomNo;
    public final TextView tvHint;
    /**
     * Returned by getRoot; it is the view that bind received.
     */
    private final LinearLayout rootView;

    private DialogEnterChatRoomMemberOnlyBinding(LinearLayout rootView, LinearLayout baseView, AppCompatButton cancel,
                                                 AppCompatButton confirm, ImageView countryFlag, RecyclerView medalList, ImageView roomAvatar, TextView roomMemNum,
                                                 TextView roomName, TextView roomNo, TextView tvHint) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.countryFlag = countryFlag;
        this.medalList = medalList;
        this.roomAvatar = roomAvatar;
        this.roomMemNum = roomMemNum;
        this.roomName = roomName;
        this.roomNo = roomNo;
        this.tvHint = tvHint;
    }

    public static DialogEnterChatRoomMemberOnlyBinding bind(View view) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type throws a
            // ClassCastException instead of the missing-view error.
            LinearLayout baseView = (LinearLayout) view;
            id = R.id.cancel;
            AppCompatButton cancel = (AppCompatButton) ViewFinder.findView(view, R.id.cancel);
            if (cancel != null) {
                id = R.id.confirm;
                AppCompatButton confirm = (AppCompatButton) ViewFinder.findView(view, R.id.confirm);
                if (confirm != null) {
                    // Example: if cancel and confirm are found but country_flag is not, id stays
                    // R.id.country_flag and the message names that view.
                    id = R.id.country_flag;
                    ImageView countryFlag = (ImageView) ViewFinder.findView(view, R.id.country_flag);
                    if (countryFlag != null) {
                        id = R.id.medal_list;
                        RecyclerView medalList = (RecyclerView) ViewFinder.findView(view, R.id.medal_list);
                        if (medalList != null) {
                            id = R.id.room_avatar;
                            ImageView roomAvatar = (ImageView) ViewFinder.findView(view, R.id.room_avatar);
                            if (roomAvatar != null) {
                                id = R.id.room_mem_num;
                                TextView roomMemNum = (TextView) ViewFinder.findView(view, R.id.room_mem_num);
                                if (roomMemNum != null) {
                                    id = R.id.room_name;
                                    TextView roomName = (TextView) ViewFinder.findView(view, R.id.room_name);
                                    if (roomName != null) {
                                        id = R.id.room_no;
                                        TextView roomNo = (TextView) ViewFinder.findView(view, R.id.room_no);
                                        if (roomNo != null) {
                                            id = R.id.tv_hint;
                                            TextView tvHint = (TextView) ViewFinder.findView(view, R.id.tv_hint);
                                            if (tvHint != null) {
                                                // The root is passed twice, as rootView and as
                                                // baseView.
                                                return new DialogEnterChatRoomMemberOnlyBinding((LinearLayout) view, baseView,
                                                        cancel, confirm, countryFlag, medalList, roomAvatar, roomMemNum, roomName, roomNo, tvHint);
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
        // Reached only by falling out of the labeled block after a lookup returns null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogEnterChatRoomMemberOnlyBinding inflate(LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    public static DialogEnterChatRoomMemberOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent fails at the addView below.
        View root = inflater.inflate(R.layout.dialog_enter_chat_room_member_only, parent, false);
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
