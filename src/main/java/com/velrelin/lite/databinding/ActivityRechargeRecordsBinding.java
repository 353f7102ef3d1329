/*
 * Holds the two views of the recharge records layout, a TabLayout and a ViewPager2, as final
 * fields set once by the constructor. The static inflate methods create a binding from
 * R.layout.activity_recharge_records and the bind methods wrap a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads that take one, so each pair ends in the same call. Rebinding is left to the subclass.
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

public abstract class ActivityRechargeRecordsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager;

    protected ActivityRechargeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 viewpager
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths with a parent arrive here with this layout id.
        return ViewDataBinding.<ActivityRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_recharge_records, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the parent-less overload, so the result stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root is unattached and its layout_ attributes are not
        // applied by any parent.
        return ViewDataBinding.<ActivityRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_recharge_records, null, false, component);
    }

    public static ActivityRechargeRecordsBinding bind(@NonNull View view) {
        // The view must come from activity_recharge_records.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for this layout id; the cast assumes it is this type.
        return (ActivityRechargeRecordsBinding)bind(component, view, R.layout.activity_recharge_records);
    }
}
