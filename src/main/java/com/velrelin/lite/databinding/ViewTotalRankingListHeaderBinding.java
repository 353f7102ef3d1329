/*
 * Declares the binding contract for the view_total_ranking_list_header layout: three
 * TotalRankingTopView fields, plus static inflate and bind factories. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id. bind goes through
 * ViewDataBinding.bind, and its result is cast to this type. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView;
import com.velrelin.lite.R;

public abstract class ViewTotalRankingListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TotalRankingTopView viewTop1;

    @NonNull
    public final TotalRankingTopView viewTop2;

    @NonNull
    public final TotalRankingTopView viewTop3;

    protected ViewTotalRankingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TotalRankingTopView viewTop1
        , TotalRankingTopView viewTop2
        , TotalRankingTopView viewTop3
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to keep listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    @NonNull
    public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. A null root is only valid
        // when attachToRoot is false.
        return ViewDataBinding.<ViewTotalRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places the root view itself.
        return ViewDataBinding.<ViewTotalRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_header, null, false, component);
    }

    public static ViewTotalRankingListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTotalRankingListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding created for this layout
        // id.
        return (ViewTotalRankingListHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_header);
    }
}
