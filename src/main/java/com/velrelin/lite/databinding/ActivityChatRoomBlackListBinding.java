/*
 * Holds typed references to the black-list screen's root constraint layout, its two lists and its
 * search input, each looked up once by ID. The inflate overloads build the layout and hand the
 * root to bind, the one place where the child views are resolved and checked.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public final class ActivityChatRoomBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final InputLayoutView search;

    private ActivityChatRoomBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
            @NonNull InputLayoutView search) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
        this.search = search;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand afterwards, so bind receives
        // the inflated root itself rather than the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.activity_chat_room_black_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, since parent is used without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomBlackListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, so breaking out of the labeled block leaves
        // id naming the first view that was not found.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_search;
            RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, R.id.recycler_search);
            if (recyclerSearch == null) {
                break missingId;
            }

            id = R.id.search;
            InputLayoutView search = ViewBindings.findChildViewById(rootView, R.id.search);
            if (search == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; any other
            // type throws ClassCastException.
            return new ActivityChatRoomBlackListBinding((ConstraintLayout) rootView, recycler,
                    recyclerSearch, search);
        }
        // The numeric ID becomes its resource name for the message, so a missing search view is
        // reported by its resource name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
