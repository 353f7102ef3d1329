/*
 * Holds typed references into one chat room blacklist row, whose root is a ConstraintLayout. The
 * row has an avatar, a nickname and its container, a remove icon, time and user number texts, and
 * a RelativeLayout. inflate builds the row from item_chat_room_black_list and passes the tree to
 * bind. bind finds the seven children by id in order and either returns a binding with all of them
 * set or throws, naming the first absent id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemChatRoomBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Typed as RelativeLayout; bind assigns whatever view carries the linearLayout2 id, so a view
     * of another type fails there with ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearLayout2;

    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userNo;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ItemChatRoomBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
            @NonNull RelativeLayout linearLayout2, @NonNull LinearLayout llNick, @NonNull TextView nickname,
            @NonNull ImageView remove, @NonNull TextView time, @NonNull TextView userNo) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.linearLayout2 = linearLayout2;
        this.llNick = llNick;
        this.nickname = nickname;
        this.remove = remove;
        this.time = time;
        this.userNo = userNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns this row's root even with a parent, which
        // still supplies layout params; the row is added to parent only when asked.
        View root = inflater.inflate(R.layout.item_chat_room_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomBlackListBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so after a break it names the absent child.
        int id;
        // A null lookup breaks out here and the later lookups are skipped; with both remove and
        // time absent, only remove is reported.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewFinder.findChildView(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            RelativeLayout linearLayout2 = ViewFinder.findChildView(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_nick;
            LinearLayout llNick = ViewFinder.findChildView(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewFinder.findChildView(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = ViewFinder.findChildView(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewFinder.findChildView(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.userNo;
            TextView userNo = ViewFinder.findChildView(rootView, id);
            if (userNo == null) {
                break missingId;
            }

            // The unchecked cast requires the root to be a ConstraintLayout.
            return new ItemChatRoomBlackListBinding((ConstraintLayout) rootView, avatar, linearLayout2, llNick,
                    nickname, remove, time, userNo);
        }
        // Reached only by a break; the saved id becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
