/*
 * Exposes the RecyclerView of the nearby group list layout and builds bindings for it, either by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the matching
 * deprecated overload. That overload hands the layout id to ViewDataBinding's internal inflate or
 * bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class ItemNearbyGroupListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView nearbyGroupRecycler;

    /**
     * Only subclasses call this. The concrete binding passes the recycler it found while mapping
     * the layout, plus its count of observed local fields.
     */
    protected ItemNearbyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView nearbyGroupRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearbyGroupRecycler = nearbyGroupRecycler;
    }

    @NonNull
    public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent; attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<ItemNearbyGroupListBinding>inflateInternal(inflater, R.layout.item_nearby_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ItemNearbyGroupListBinding>inflateInternal(inflater, R.layout.item_nearby_group_list, null, false, component);
    }

    public static ItemNearbyGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_nearby_group_list, the layout id passed
        // to the base bind.
        return (ItemNearbyGroupListBinding)bind(component, view, R.layout.item_nearby_group_list);
    }
}
