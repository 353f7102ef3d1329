/*
 * Exposes the single ImageView of the item_couple_house_ring layout as a final field. Callers
 * create an instance with an inflate overload, which inflates that layout, or with bind, which
 * wraps a view already inflated from it. Either way ViewDataBinding builds the concrete subclass,
 * which finds the view and passes it to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemCoupleHouseRingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageRing;

    /**
     * The image view is supplied by the subclass after it has mapped the layout, and it is kept
     * for the life of the binding.
     */
    protected ItemCoupleHouseRingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageRing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRing = imageRing;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only lends its
     * layout parameters.
     */
    @NonNull
    public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as the parent means the root view receives no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, null, false, component);
    }

    /**
     * Falls back to the default binding component; the view must belong to item_couple_house_ring,
     * since that layout id selects the binding.
     */
    public static ItemCoupleHouseRingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleHouseRingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoupleHouseRingBinding)bind(component, view, R.layout.item_couple_house_ring);
    }
}
