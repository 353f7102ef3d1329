/*
 * Holds typed references to the progress container and the list of the medals layout. Every static
 * inflate and bind overload ends in the data binding library inflating or binding
 * R.layout.fragment_medals. A concrete subclass passes both views to the constructor, and the
 * fields are fixed from then on.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class FragmentMedalsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Subclasses must pass the progress layout first and the list second, matching the field
     * order.
     */
    protected FragmentMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLinearLayout progressLayout
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null if none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the root is
        // returned detached.
        return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are what the single-argument overload relies on.
        return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, null, false, component);
    }

    public static FragmentMedalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedalsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library hands back this layout's binding type for a view inflated
        // from fragment_medals.
        return (FragmentMedalsBinding)bind(component, view, R.layout.fragment_medals);
    }
}
