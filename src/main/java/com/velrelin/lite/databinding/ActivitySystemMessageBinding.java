/*
 * Declares the abstract binding for the activity_system_message layout, exposing a RecyclerView
 * and a SmartRefreshLayout as final fields set through the protected constructor. In the
 * implementation the refresh layout is also the root view. The static inflate and bind helpers all
 * end in the data binding library with this layout resource. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recycler
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount sizes the observed-field table; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Assigned once from the views the subclass mapped and never reassigned.
     */
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The parent gives layout params; attachToRoot decides whether the view is also added to it.
     */
    public static ActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater,
                                                       android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater,
                                                       android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the resource and returns its binding, cast by the generic
        // return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is detached.
     */
    public static ActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_system_message.
     */
    public static ActivitySystemMessageBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySystemMessageBinding bind(android.view.View view, Object component) {
        // The cast is valid only when the view came from this layout.
        return (ActivitySystemMessageBinding) bind(component, view, R.layout.activity_system_message);
    }
}
