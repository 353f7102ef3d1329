/*
 * Declares the binding contract for the view_total_ranking_list_cp_header layout: three
 * TotalRankingCPTopView fields plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads hand the view to
 * ViewDataBinding.bind, and the cast exposes the returned binding as this type. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated forms only
 * differ in letting a caller choose that component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ViewTotalRankingListCpHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop1;

    @NonNull
    public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop2;

    @NonNull
    public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop3;

    protected ViewTotalRankingListCpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop1
        , com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop2
        , com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop3
    ) {
        // ViewDataBinding sizes its per-field observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    @NonNull
    public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding for it. With
        // attachToRoot true, the root passed in must be non-null.
        return ViewDataBinding.<ViewTotalRankingListCpHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return ViewDataBinding.<ViewTotalRankingListCpHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, null, false, component);
    }

    public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding created for this layout
        // id.
        return (ViewTotalRankingListCpHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_cp_header);
    }
}
