/*
 * Gives typed access to the list and the pull-to-refresh container of the fragment_galde_to_record
 * layout. inflate creates the views and the binding in one step, while bind wraps a view that is
 * already inflated. Both hand R.layout.fragment_galde_to_record to the library, so
 * DataBinderMapperImpl checks the root tag and constructs FragmentGaldeToRecordBindingImpl, which
 * fills in recycler and refreshLayout.
 */
package com.lorvofen.galdeto.databinding;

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

public abstract class FragmentGaldeToRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views arrive already cast by the subclass; the base constructor keeps the component and
     * the root.
     */
    protected FragmentGaldeToRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGaldeToRecordBinding>inflateInternal(inflater, R.layout.fragment_galde_to_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentGaldeToRecordBinding>inflateInternal(inflater, R.layout.fragment_galde_to_record, null, false, component);
    }

    public static FragmentGaldeToRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGaldeToRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the mapper's tag check, so a view inflated from another layout makes this
        // throw instead of returning a binding.
        return (FragmentGaldeToRecordBinding)bind(component, view, R.layout.fragment_galde_to_record);
    }
}
