/*
 * Gives typed access to the medal sort layout by exposing its RecyclerView as a field, and
 * supplies static factories for the binding. The inflate overloads inflate activity_medal_sort and
 * return its binding, while bind wraps a view already inflated from that layout. Each overload
 * without a component argument fills in DataBindingUtil's default component before delegating.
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

public abstract class ActivityMedalSortBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMedalSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        // The subclass supplies the view already cast; the local field count tells the base class
        // how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMedalSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root but attaches the result only when attachToRoot is true.
        return ViewDataBinding.<ActivityMedalSortBinding>inflateInternal(inflater, R.layout.activity_medal_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMedalSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with false means the inflated tree is returned unattached.
        return ViewDataBinding.<ActivityMedalSortBinding>inflateInternal(inflater, R.layout.activity_medal_sort, null, false, component);
    }

    public static ActivityMedalSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedalSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_medal_sort.
        return (ActivityMedalSortBinding)bind(component, view, R.layout.activity_medal_sort);
    }
}
