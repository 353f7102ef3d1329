/*
 * Exposes the activity_group_member layout's views as final non-null fields: an arrow view, a
 * DragLayout, a RecyclerView, a SmartRefreshLayout and an InputLayoutView. Its inflate and bind
 * helpers go through ViewDataBinding with R.layout.activity_group_member. No bindable variable is
 * declared, so the binding serves only as typed view access. A concrete subclass supplies the
 * views through the protected constructor.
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
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View arrow;

    @NonNull
    public final DragLayout dragLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final InputLayoutView search;

    protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View arrow
        , DragLayout dragLayout
        , RecyclerView recycler
        , SmartRefreshLayout refresh
        , InputLayoutView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dragLayout = dragLayout;
        this.recycler = recycler;
        this.refresh = refresh;
        this.search = search;
    }

    /**
     * Uses the default component. A non-null root with attachToRoot false still supplies layout
     * params without adding the tree.
     */
    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
    }

    /**
     * Wraps an existing root that was inflated from activity_group_member.
     */
    public static ActivityGroupMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a specific binding component; the result is cast to this type.
     */
    @Deprecated
    public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
    }
}
