/*
 * Gives typed access to the broadcast square layout, whose root is a DragLayout holding a content
 * area, a send control with an edit box, close and more icons, a progress layout, a list and a
 * title. inflate builds the view tree and passes the root to bind; bind resolves each child by ID
 * in field order and throws on the first one absent. The binding keeps no other state, so it can
 * be created once per inflated root and read freely afterwards.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.velrelin.lite.R;

public final class ActivityChatRoomBroadcastSquareBinding implements ViewBinding {
    @NonNull
    private final DragLayout rootView;

    @NonNull
    public final ConstraintLayout baseContent;

    @NonNull
    public final AppCompatImageView btnSend;

    @NonNull
    public final ImageView close;

    @NonNull
    public final DragLayout dragLayout;

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references only; all lookups and checks happen in bind before this runs.
     */
    private ActivityChatRoomBroadcastSquareBinding(@NonNull DragLayout rootView,
            @NonNull ConstraintLayout baseContent, @NonNull AppCompatImageView btnSend,
            @NonNull ImageView close, @NonNull DragLayout dragLayout,
            @NonNull AppCompatEditText editContent, @NonNull ImageView iconMore,
            @NonNull LinearLayout llSend, @NonNull ProgressLinearLayout progressLayout,
            @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.baseContent = baseContent;
        this.btnSend = btnSend;
        this.close = close;
        this.dragLayout = dragLayout;
        this.editContent = editContent;
        this.iconMore = iconMore;
        this.llSend = llSend;
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DragLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller is responsible for adding the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the layout's own root, which bind needs for
        // its DragLayout cast.
        View root = inflater.inflate(R.layout.activity_chat_room_broadcast_square, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true together with a null parent throws, because parent is
            // not checked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomBroadcastSquareBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order, so when several views are missing only the first is
        // named; a layout missing both base_content and recycler reports base_content.
        missingId: {
            id = R.id.base_content;
            ConstraintLayout baseContent = ViewBindings.findChildViewById(rootView, R.id.base_content);
            if (baseContent == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            // dragLayout is the root itself rather than a child lookup, so it has no null check
            // and the same view is reached through both getRoot and dragLayout.
            DragLayout dragLayout = (DragLayout) rootView;

            id = R.id.edit_content;
            AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, R.id.edit_content);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.icon_more;
            ImageView iconMore = ViewBindings.findChildViewById(rootView, R.id.icon_more);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, R.id.ll_send);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root appears twice in this call, once as rootView and once as dragLayout.
            return new ActivityChatRoomBroadcastSquareBinding((DragLayout) rootView, baseContent,
                    btnSend, close, dragLayout, editContent, iconMore, llSend, progressLayout,
                    recycler, tvTitle);
        }
        // Reached only through a break above, with id still holding the resource ID of the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
