/*
 * Declares the data-binding handle for activity_visitors_list: six public view fields set once by
 * the constructor, plus static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the runtime
 * builds the concrete subclass, such as ActivityVisitorsListBindingImpl. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent(), which may be null, and forward
 * to the deprecated overloads that take it explicitly.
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
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class ActivityVisitorsListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressLinearLayout progressActivity;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final InputLayoutView search;

    @NonNull
    public final android.widget.TextView toBePremium;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it; the subclass ActivityVisitorsListBindingImpl passes 0 because nothing in this
     * layout is observed.
     */
    protected ActivityVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLinearLayout progressActivity
        , RecyclerView recycler
        , RecyclerView recyclerSearch
        , SmartRefreshLayout refreshLayout
        , InputLayoutView search
        , android.widget.TextView toBePremium
    ) {
        // The super call must come first; the view fields are then each assigned exactly once and
        // never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.toBePremium = toBePremium;
        this.progressActivity = progressActivity;
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
        this.refreshLayout = refreshLayout;
        this.search = search;
    }

    @NonNull
    public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the binding class from the layout id, so the returned object is the
        // concrete subclass, typed as this abstract class.
        return ViewDataBinding.<ActivityVisitorsListBinding>inflateInternal(inflater, R.layout.activity_visitors_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller owns the returned root and must add it to a view
        // hierarchy itself.
        return ViewDataBinding.<ActivityVisitorsListBinding>inflateInternal(inflater, R.layout.activity_visitors_list, null, false, component);
    }

    public static ActivityVisitorsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for an already inflated view, treating it as activity_visitors_list;
        // the cast succeeds only if that layout maps to this type.
        return (ActivityVisitorsListBinding)bind(component, view, R.layout.activity_visitors_list);
    }
}
