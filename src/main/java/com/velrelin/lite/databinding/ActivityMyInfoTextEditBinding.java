/*
 * Gives typed access to the text edit layout's AppCompatEditText, plus static factories for the
 * binding. inflate builds the tree from activity_my_info_text_edit and returns its binding, and
 * bind wraps a view already inflated from that layout. Each overload missing a component fills in
 * DataBindingUtil's default component before calling the deprecated variant.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ActivityMyInfoTextEditBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText infoEdit;

    protected ActivityMyInfoTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText infoEdit
    ) {
        // The edit field comes in already cast by the subclass; the count passed up is how many
        // observable fields the base class may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoEdit = infoEdit;
    }

    @NonNull
    public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or returned on its own with
        // root's layout parameters.
        return ViewDataBinding.<ActivityMyInfoTextEditBinding>inflateInternal(inflater, R.layout.activity_my_info_text_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached.
        return ViewDataBinding.<ActivityMyInfoTextEditBinding>inflateInternal(inflater, R.layout.activity_my_info_text_edit, null, false, component);
    }

    public static ActivityMyInfoTextEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInfoTextEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from activity_my_info_text_edit.
        return (ActivityMyInfoTextEditBinding)bind(component, view, R.layout.activity_my_info_text_edit);
    }
}
