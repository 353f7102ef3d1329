/*
 * Entry points for a data binding of the empty_view_for_couple_house layout, which exposes no
 * views beyond the root. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take one. Those hand the layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * data binding library picks the concrete object from the layout id, and callers see it as this
 * abstract type.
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

public abstract class EmptyViewForCoupleHouseBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected EmptyViewForCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<EmptyViewForCoupleHouseBinding>inflateInternal(inflater, R.layout.empty_view_for_couple_house, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewForCoupleHouseBinding>inflateInternal(inflater, R.layout.empty_view_for_couple_house, null, false, component);
    }

    public static EmptyViewForCoupleHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewForCoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyViewForCoupleHouseBinding)bind(component, view, R.layout.empty_view_for_couple_house);
    }
}
