/*
 * Binds the item_discover_country layout, a ConstraintLayout root holding a title, a "more"
 * TextView and a RecyclerView. inflate produces the view tree and bind turns it into a binding.
 * bind verifies that each of the three required ids exists under the root, in a fixed order. A
 * missing id stops the lookups and is reported by name in a NullPointerException.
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

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * 发现页国家布局
 */
public final class ItemDiscoverCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemMore;

    @NonNull
    public final RecyclerView itemRecycler;

    @NonNull
    public final TextView itemTitle;

    private ItemDiscoverCountryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemMore, @NonNull RecyclerView itemRecycler,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemMore = itemMore;
        this.itemRecycler = itemRecycler;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; with attachToParent true, a non-null
        // parent is added to just below.
        View root = inflater.inflate(R.layout.item_discover_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverCountryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // item_more is checked first, so its absence is reported even when item_recycler or
            // item_title are missing too.
            id = R.id.item_more;
            TextView itemMore = ViewFinder.findChildViewById(rootView, id);
            if (itemMore == null) {
                break missingId;
            }

            id = R.id.item_recycler;
            RecyclerView itemRecycler = ViewFinder.findChildViewById(rootView, id);
            if (itemRecycler == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Every lookup returned a view; the root is cast to ConstraintLayout, so the layout
            // root must be of that type.
            return new ItemDiscoverCountryBinding((ConstraintLayout) rootView, itemMore,
                    itemRecycler, itemTitle);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
