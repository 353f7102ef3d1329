/*
 * Base type for the support-rank list layout, holding its single RecyclerView and offering static
 * factories. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. Those twins call into ViewDataBinding with
 * R.layout.fragment_user_support_rank_list, so every instance is created through inflateInternal
 * or bind.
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

public abstract class FragmentUserSupportRankListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentUserSupportRankListBindingImpl passes 0.
     */
    protected FragmentUserSupportRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserSupportRankListBinding>inflateInternal(inflater, R.layout.fragment_user_support_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the view gets no layout params from a container
        // and is never attached, so the caller must add getRoot() itself.
        return ViewDataBinding.<FragmentUserSupportRankListBinding>inflateInternal(inflater, R.layout.fragment_user_support_rank_list, null, false, component);
    }

    public static FragmentUserSupportRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserSupportRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout; the library looks up the binding for
        // that layout id, and the result is cast to this type.
        return (FragmentUserSupportRankListBinding)bind(component, view, R.layout.fragment_user_support_rank_list);
    }
}
