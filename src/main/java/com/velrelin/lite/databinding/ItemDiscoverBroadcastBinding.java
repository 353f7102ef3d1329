/*
 * Gives typed access to three views of the item_discover_broadcast layout, whose root is a
 * ConstraintLayout: a background RImageView, a RecyclerView and a title TextView. inflate creates
 * the views and bind validates them. bind checks bg_broadcast, broadcast_recycler and
 * title_broadcast in that order, throwing on the first one absent, before building the final
 * binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemDiscoverBroadcastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RImageView bgBroadcast;

    @NonNull
    public final RecyclerView broadcastRecycler;

    @NonNull
    public final TextView titleBroadcast;

    private ItemDiscoverBroadcastBinding(@NonNull ConstraintLayout rootView,
            @NonNull RImageView bgBroadcast, @NonNull RecyclerView broadcastRecycler,
            @NonNull TextView titleBroadcast) {
        this.rootView = rootView;
        this.bgBroadcast = bgBroadcast;
        this.broadcastRecycler = broadcastRecycler;
        this.titleBroadcast = titleBroadcast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind, whether or not a
        // parent is given.
        View root = inflater.inflate(R.layout.item_discover_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverBroadcastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is reassigned before each lookup, and that is how the failure path below learns
            // which view was missing.
            id = R.id.bg_broadcast;
            RImageView bgBroadcast = ViewFinder.findChildViewById(rootView, id);
            if (bgBroadcast == null) {
                break missingId;
            }

            id = R.id.broadcast_recycler;
            RecyclerView broadcastRecycler = ViewFinder.findChildViewById(rootView, id);
            if (broadcastRecycler == null) {
                break missingId;
            }

            id = R.id.title_broadcast;
            TextView titleBroadcast = ViewFinder.findChildViewById(rootView, id);
            if (titleBroadcast == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException even when all three children exist.
            return new ItemDiscoverBroadcastBinding((ConstraintLayout) rootView, bgBroadcast,
                    broadcastRecycler, titleBroadcast);
        }
        // For example, when bg_broadcast exists but broadcast_recycler does not, id names
        // broadcast_recycler and title_broadcast is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
