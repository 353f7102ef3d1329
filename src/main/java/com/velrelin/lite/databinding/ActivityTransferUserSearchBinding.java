/*
 * Base binding for the transfer user search layout. Besides a RecyclerView, an InputLayoutView and
 * a title TextView, it holds viewUserSearch, the binding of an included item layout, through which
 * callers reach the included views. All inflate and bind overloads target
 * activity_transfer_user_search. Those without a component pass the default one to the deprecated
 * forms, which call the library.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public abstract class ActivityTransferUserSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final InputLayoutView search;

    @NonNull
    public final TextView tvTitleUserList;

    /**
     * This field is a nested binding rather than a view. The subclass registers it as a contained
     * binding, so its rebinds and pending state follow this one.
     */
    @NonNull
    public final ItemTransferUserSearchBinding viewUserSearch;

    /**
     * The included binding arrives already created by the subclass from the mapped bindings array.
     */
    protected ActivityTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , InputLayoutView search
        , TextView tvTitleUserList
        , ItemTransferUserSearchBinding viewUserSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.search = search;
        this.tvTitleUserList = tvTitleUserList;
        this.viewUserSearch = viewUserSearch;
    }

    @NonNull
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view is returned unattached and its root layout params are
        // dropped.
        return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, null, false, component);
    }

    public static ActivityTransferUserSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_transfer_user_search, cast to this
        // type.
        return (ActivityTransferUserSearchBinding)bind(component, view, R.layout.activity_transfer_user_search);
    }
}
