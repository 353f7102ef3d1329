/*
 * Declares the abstract binding for the activity_svip_privilege_detail layout, exposing an
 * ImageView, a CustomTabLayout and a ViewPager2 as final fields. A subclass passes those views to
 * the protected constructor after mapping the layout. The static inflate and bind helpers all end
 * in the data binding library with this layout resource. The non-deprecated overloads just supply
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivitySvipPrivilegeDetailBinding extends ViewDataBinding {

    protected ActivitySvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBg
            , com.lorvofen.lib.widget.viewgroup.CustomTabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount tells the library how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Each field holds the view the subclass found, set once here and never reassigned.
     */
    public final android.widget.ImageView imgBg;
    public final com.lorvofen.lib.widget.viewgroup.CustomTabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Inflates into the given parent; attachToRoot false still uses the parent's layout params
     * without adding the view.
     */
    public static ActivitySvipPrivilegeDetailBinding inflate(android.view.LayoutInflater inflater,
                                                             android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySvipPrivilegeDetailBinding inflate(android.view.LayoutInflater inflater,
                                                             android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the resource and returns the binding registered for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_privilege_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is detached and gets no parent-derived layout params.
     */
    public static ActivitySvipPrivilegeDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivitySvipPrivilegeDetailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_privilege_detail, null, false, component);
    }

    /**
     * Binds an already inflated view, which must come from activity_svip_privilege_detail.
     */
    public static ActivitySvipPrivilegeDetailBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySvipPrivilegeDetailBinding bind(android.view.View view, Object component) {
        // The cast is valid only when the view was inflated from this layout.
        return (ActivitySvipPrivilegeDetailBinding) bind(component, view, R.layout.activity_svip_privilege_detail);
    }
}
