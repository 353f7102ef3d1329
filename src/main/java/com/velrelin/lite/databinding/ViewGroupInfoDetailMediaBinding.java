/*
 * Declares the binding type for the view_group_info_detail_media layout, which has no variables
 * and no exposed child views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, it uses
 * DataBindingUtil's default component and casts the result to this type.
 */
package com.velrelin.lite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

abstract public class ViewGroupInfoDetailMediaBinding extends ViewDataBinding {
    @NonNull
    public static ViewGroupInfoDetailMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupInfoDetailMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewGroupInfoDetailMediaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_media, root, attachToRoot, component);
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root view comes back unattached and the
        // caller adds it.
        return (ViewGroupInfoDetailMediaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_media, null, false, component);
    }

    public static ViewGroupInfoDetailMediaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupInfoDetailMediaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_group_info_detail_media,
        // because bind looks the binding up by that layout id.
        return (ViewGroupInfoDetailMediaBinding)bind(component, view, R.layout.view_group_info_detail_media);
    }

    protected ViewGroupInfoDetailMediaBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observed slots the base class sets aside; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
