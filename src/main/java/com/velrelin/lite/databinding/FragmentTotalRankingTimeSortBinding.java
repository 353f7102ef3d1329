/*
 * Abstract data binding for fragment_total_ranking_time_sort that exposes two image views, a
 * TabLayout and a ViewPager2 from that layout. Its static inflate and bind factories all route to
 * ViewDataBinding, which creates the concrete subclass for this layout id and returns it with
 * every field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class FragmentTotalRankingTimeSortBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBgTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass views they have already found; the base class gets _localFieldCount so it
     * can size its tracking of observed objects.
     */
    protected FragmentTotalRankingTimeSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBg
        , ImageView imgBgTop
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.imgBgTop = imgBgTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root, so root must not be null;
        // otherwise root is used only for layout parameters.
        return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the layout's outer view gets its layout parameters only when the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, null, false, component);
    }

    public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to pick the concrete class, and the cast relies on
        // that class being this one's subclass.
        return (FragmentTotalRankingTimeSortBinding)bind(component, view, R.layout.fragment_total_ranking_time_sort);
    }
}
