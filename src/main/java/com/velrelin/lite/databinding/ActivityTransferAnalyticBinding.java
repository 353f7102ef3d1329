/*
 * Holds typed references to twelve views of the activity_transfer_analytic layout: two ImageViews,
 * an InputLayoutView named search, a TabLayout with a ViewPager2, and a set of text views, four of
 * them AppCompatTextView. New trees come from the static inflate overloads, and existing roots are
 * wrapped by bind. Overloads lacking a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component. Every field is final and is filled once by the concrete
 * subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public abstract class ActivityTransferAnalyticBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final InputLayoutView search;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * AppCompatTextView, like tvLastWeek, tvName and tvThisWeek, while tvBalance and tvUserNo are
     * plain TextView.
     */
    @NonNull
    public final AppCompatTextView tv24hours;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final AppCompatTextView tvLastWeek;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Held as plain View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View tvProtectHint;

    @NonNull
    public final AppCompatTextView tvThisWeek;

    @NonNull
    public final TextView tvUserNo;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Twelve views in alphabetical field order; the four AppCompatTextView parameters, like the
     * two ImageView ones, can be swapped among themselves with no compile error.
     */
    protected ActivityTransferAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , ImageView ivCountry
        , InputLayoutView search
        , TabLayout tabLayout
        , AppCompatTextView tv24hours
        , TextView tvBalance
        , AppCompatTextView tvLastWeek
        , AppCompatTextView tvName
        , View tvProtectHint
        , AppCompatTextView tvThisWeek
        , TextView tvUserNo
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.search = search;
        this.tabLayout = tabLayout;
        this.tv24hours = tv24hours;
        this.tvBalance = tvBalance;
        this.tvLastWeek = tvLastWeek;
        this.tvName = tvName;
        this.tvProtectHint = tvProtectHint;
        this.tvThisWeek = tvThisWeek;
        this.tvUserNo = tvUserNo;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the tree is added to root; with it false, a non-null root is used
     * only for layout parameters.
     */
    @NonNull
    public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the two component-taking variants are where every inflate overload ends.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, root, attachToRoot, component);
    }

    /**
     * Parentless inflation leaves the top view's layout parameters unresolved against any
     * container.
     */
    @NonNull
    public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, null, false, component);
    }

    /**
     * Requires the root of an activity_transfer_analytic tree, because the binding found for it is
     * cast to this type.
     */
    public static ActivityTransferAnalyticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferAnalyticBinding)bind(component, view, R.layout.activity_transfer_analytic);
    }
}
