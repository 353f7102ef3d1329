/*
 * Resolves the admin list screen's submit button, list and refresh layout beneath a
 * ConstraintLayout root, once, into final fields. Callers either inflate the layout, which then
 * runs bind, or call bind on a root they inflated themselves; in both cases every child must be
 * present or bind throws.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatRoomCertAdminListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityChatRoomCertAdminListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent holds, so the view is added at
        // most once, by the check below.
        View root = inflater.inflate(R.layout.activity_chat_room_cert_admin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root, not the parent, keeps the lookups scoped to this layout's own
        // tree.
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomCertAdminListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order button, list, refresh layout, so if both the list and the
        // refresh layout are missing the message names only recycler.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityChatRoomCertAdminListBinding((ConstraintLayout) rootView, btnSubmit,
                    recycler, refreshLayout);
        }
        // The resource name is resolved only on failure, so the success path pays no resource
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
