/*
 * Holds the two views of the recycler layout, a RecyclerView and the SmartRefreshLayout around it,
 * as final fields set once by the constructor. The static inflate methods create a binding from
 * R.layout.activity_recycler and the bind methods wrap an already inflated view. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads that
 * take one. Rebinding and dirty state live in the subclass.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class ActivityRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow field order, recycler first, which is not the order of the views in the
     * layout.
     */
    protected ActivityRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount is how many observable fields the base class tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attached and unattached paths with a parent both end here.
        return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root detached, with no parent applying its layout_ attributes.
        return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, null, false, component);
    }

    public static ActivityRecyclerBinding bind(@NonNull View view) {
        // The view must come from activity_recycler.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast assumes this type.
        return (ActivityRecyclerBinding)bind(component, view, R.layout.activity_recycler);
    }
}
