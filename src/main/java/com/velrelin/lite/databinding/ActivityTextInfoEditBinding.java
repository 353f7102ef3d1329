/*
 * Gives typed access to the activity_text_info_edit layout, whose one exposed view is an
 * InputLayoutView. A caller gets an instance either by inflating the layout through a static
 * inflate overload or by wrapping an already inflated root with bind. The overloads without a
 * component argument forward to their deprecated twins with DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public abstract class ActivityTextInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final InputLayoutView infoEdit;

    /**
     * The local field count is handed straight to ViewDataBinding, and the concrete subclass
     * supplies the view it already located in the tree.
     */
    protected ActivityTextInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputLayoutView infoEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoEdit = infoEdit;
    }

    /**
     * With attachToRoot true the new tree is added to root; with it false, a non-null root only
     * lends layout parameters to the tree's top view.
     */
    @NonNull
    public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet every inflate overload ends in one of the two component-taking variants.
     */
    @NonNull
    @Deprecated
    public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTextInfoEditBinding>inflateInternal(inflater, R.layout.activity_text_info_edit, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top view's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTextInfoEditBinding>inflateInternal(inflater, R.layout.activity_text_info_edit, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_text_info_edit for the cast to
     * this type to hold.
     */
    public static ActivityTextInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTextInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTextInfoEditBinding)bind(component, view, R.layout.activity_text_info_edit);
    }
}
