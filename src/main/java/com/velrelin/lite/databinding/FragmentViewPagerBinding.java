/*
 * Base type for the view-pager layout, exposing six views: an invite image, a plain View, the tab
 * strip, two toolbar images and a ViewPager2. Static inflate and bind overloads resolve
 * R.layout.fragment_view_pager through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated versions, so all creation ends in
 * inflateInternal or bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class FragmentViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivFamilyInvite;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TabLayout tabCustom;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final ImageView toolbarMenuRight;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Arguments follow the alphabetical order of the field names. A subclass must pass each view
     * in the matching position, or the wrong widget lands in a field of the same type; toolbarBack
     * and toolbarMenuRight are both ImageView.
     */
    protected FragmentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFamilyInvite
        , View statusBarView
        , TabLayout tabCustom
        , ImageView toolbarBack
        , ImageView toolbarMenuRight
        , ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFamilyInvite = ivFamilyInvite;
        this.statusBarView = statusBarView;
        this.tabCustom = tabCustom;
        this.toolbarBack = toolbarBack;
        this.toolbarMenuRight = toolbarMenuRight;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root; if it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, null, false, component);
    }

    public static FragmentViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewPagerBinding)bind(component, view, R.layout.fragment_view_pager);
    }
}
