/*
 * Typed access to seven views of the activity_family_bonus layout, each held in a final field set
 * once in the constructor. They include an AppBarLayout, a ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout, a CommonToolbar, an image view and a text view. Inflate overloads inflate
 * R.layout.activity_family_bonus through ViewDataBinding.inflateInternal, and bind overloads wrap
 * an existing view through ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and callers reach the subclass instance through this
 * abstract type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class ActivityFamilyBonusBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout bonusContent;

    @NonNull
    public final AppCompatImageView ivCoinBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvFamilyTotalRechargeRebate;

    /**
     * Parameters are ordered alphabetically by field name, from appbar through
     * tvFamilyTotalRechargeRebate, and superclass setup runs before any field is assigned.
     */
    protected ActivityFamilyBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout bonusContent
        , AppCompatImageView ivCoinBg
        , RecyclerView recyclerView
        , SmartRefreshLayout srlRefresh
        , CommonToolbar toolbar
        , AppCompatTextView tvFamilyTotalRechargeRebate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bonusContent = bonusContent;
        this.ivCoinBg = ivCoinBg;
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
        this.toolbar = toolbar;
        this.tvFamilyTotalRechargeRebate = tvFamilyTotalRechargeRebate;
    }

    @NonNull
    public static ActivityFamilyBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true the inflated tree becomes
        // a child of root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyBonusBinding>inflateInternal(inflater, R.layout.activity_family_bonus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root carries no layout params from a container.
        return ViewDataBinding.<ActivityFamilyBonusBinding>inflateInternal(inflater, R.layout.activity_family_bonus, null, false, component);
    }

    public static ActivityFamilyBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_family_bonus layout for the cast to hold.
        return (ActivityFamilyBonusBinding)bind(component, view, R.layout.activity_family_bonus);
    }
}
