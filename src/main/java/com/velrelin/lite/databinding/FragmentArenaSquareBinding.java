/*
 * Public face of the data binding for the fragment_arena_square layout, exposing its RecyclerView
 * with id recycler_view. Every inflate and bind overload ends at a ViewDataBinding helper keyed by
 * R.layout.fragment_arena_square. The overloads without a component supply DataBindingUtil's
 * default one first. The subclass chosen for that layout id passes recyclerView in through the
 * protected constructor; the field is final, so it is set only once.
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

public abstract class FragmentArenaSquareBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentArenaSquareBinding>inflateInternal(inflater, R.layout.fragment_arena_square, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.<FragmentArenaSquareBinding>inflateInternal(inflater, R.layout.fragment_arena_square, null, false, component);
    }

    /**
     * Use this for a view that already exists; it reaches the same binding path as inflate but
     * skips inflation.
     */
    public static FragmentArenaSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArenaSquareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArenaSquareBinding)bind(component, view, R.layout.fragment_arena_square);
    }
}
