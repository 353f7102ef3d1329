/*
 * Holds typed references to four views of the common user list layout: a refresh layout, a search
 * input and two lists, one of which is named for search results. Callers get an instance from the
 * static inflate or bind methods. Each of these ends in the data binding library's inflation or
 * binding of R.layout.fragment_common_user_list, and a concrete subclass fills the fields from the
 * resulting view tree. The fields are final and set once, so views swapped into the tree later are
 * not reflected here.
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
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class FragmentCommonUserListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final InputLayoutView search;

    /**
     * Subclasses must pass the views in exactly this order. Swapping recycler and recyclerSearch,
     * which share a type, still compiles but exposes each list under the other's name.
     */
    protected FragmentCommonUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , RecyclerView recyclerSearch
        , SmartRefreshLayout refreshLayout
        , InputLayoutView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
        this.refreshLayout = refreshLayout;
        this.search = search;
    }

    @NonNull
    public static FragmentCommonUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the returned tree
        // stays detached.
        return ViewDataBinding.<FragmentCommonUserListBinding>inflateInternal(inflater, R.layout.fragment_common_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are what the single-argument overload relies on.
        return ViewDataBinding.<FragmentCommonUserListBinding>inflateInternal(inflater, R.layout.fragment_common_user_list, null, false, component);
    }

    public static FragmentCommonUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this layout's binding type for a view inflated from
        // fragment_common_user_list.
        return (FragmentCommonUserListBinding)bind(component, view, R.layout.fragment_common_user_list);
    }
}
