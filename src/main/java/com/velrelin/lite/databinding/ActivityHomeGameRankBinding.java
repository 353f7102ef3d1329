/*
 * Declares the binding type for the home game rank layout, exposing four views as final fields:
 * two as plain View, one TabLayout and one ViewPager2. A subclass supplies them once through the
 * protected constructor. All static inflate and bind overloads use
 * R.layout.activity_home_game_rank. The overloads without a component add DataBindingUtil's
 * default and forward to the deprecated component-taking forms, which reach the library.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class ActivityHomeGameRankBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers must cast for anything beyond View methods.
     */
    @NonNull
    public final View iconBack;

    /**
     * The implementation fills this from R.id.tab_layout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Also typed as plain View; the implementation takes it from R.id.tv_rank_desc.
     */
    @NonNull
    public final View tvRankDesc;

    /**
     * Filled from R.id.view_pager and never reassigned.
     */
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityHomeGameRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View iconBack
        , TabLayout tabLayout
        , View tvRankDesc
        , ViewPager2 viewPager
    ) {
        // The fields are assigned after the parent constructor returns, in the order declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.tabLayout = tabLayout;
        this.tvRankDesc = tvRankDesc;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHomeGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read when called and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root ignores attachToRoot, and the tree gets no parent layout params.
        return ViewDataBinding.<ActivityHomeGameRankBinding>inflateInternal(inflater, R.layout.activity_home_game_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeGameRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the form that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so the tree stays detached.
        return ViewDataBinding.<ActivityHomeGameRankBinding>inflateInternal(inflater, R.layout.activity_home_game_rank, null, false, component);
    }

    public static ActivityHomeGameRankBinding bind(@NonNull View view) {
        // Binds a view that was inflated earlier.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeGameRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding by the activity_home_game_rank id, and the result is
        // cast to this type.
        return (ActivityHomeGameRankBinding)bind(component, view, R.layout.activity_home_game_rank);
    }
}
