/*
 * Binding entry points for the activity_family layout, which exposes no child view fields, only
 * what ViewDataBinding itself offers, such as the root. The static factories differ only in
 * whether they inflate the layout or wrap an existing view, and whether the caller supplies a
 * binding component. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_family.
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

public abstract class ActivityFamilyBinding extends ViewDataBinding {

    /**
     * Takes only the superclass arguments because the binding holds no view references of its own.
     */
    protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, null, false, component);
    }

    public static ActivityFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library builds for view; the cast assumes view came from
        // activity_family.
        return (ActivityFamilyBinding)bind(component, view, R.layout.activity_family);
    }
}
