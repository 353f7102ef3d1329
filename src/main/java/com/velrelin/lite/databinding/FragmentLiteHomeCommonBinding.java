/*
 * Gives typed access to the two views of the fragment_lite_home_common layout, a RecyclerView and
 * a SmartRefreshLayout, through final fields that the constructor sets once. Callers get an
 * instance by inflating the layout with an inflate overload, or by wrapping a view that is already
 * inflated with bind. The shorter overloads pass DataBindingUtil's default component on to their
 * deprecated counterparts, which do the actual work.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteHomeCommonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes in the views it found in the inflated hierarchy. _localFieldCount is the
     * number of observed fields that the superclass tracks.
     */
    protected FragmentLiteHomeCommonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLiteHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as the prospective parent. When attachToRoot is false,
        // root only supplies layout parameters, and the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentLiteHomeCommonBinding>inflateInternal(inflater, R.layout.fragment_lite_home_common, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiteHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until the caller adds it to one.
        return ViewDataBinding.<FragmentLiteHomeCommonBinding>inflateInternal(inflater, R.layout.fragment_lite_home_common, null, false, component);
    }

    public static FragmentLiteHomeCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiteHomeCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's resource id.
        return (FragmentLiteHomeCommonBinding)bind(component, view, R.layout.fragment_lite_home_common);
    }
}
