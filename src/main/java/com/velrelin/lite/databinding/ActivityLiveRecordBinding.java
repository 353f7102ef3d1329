/*
 * Declares the binding type for the live record layout, exposing a ProgressLinearLayout and a
 * RecyclerView as final fields. A subclass sets them once through the protected constructor. Every
 * static inflate and bind overload uses R.layout.activity_live_record. Overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated component-taking
 * forms, which call the library.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityLiveRecordBinding extends ViewDataBinding {

    /**
     * Comes from R.id.progress_layout in the implementation's mapping.
     */
    @NonNull
    public final ProgressLinearLayout progressLayout;

    /**
     * Comes from R.id.recycler and is not reassigned.
     */
    @NonNull
    public final RecyclerView recycler;

    protected ActivityLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLinearLayout progressLayout
        , RecyclerView recycler
    ) {
        // Stores the two views after the parent constructor has finished.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read when called; it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot is ignored and no parent layout params apply.
        return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so the tree is not attached anywhere.
        return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, null, false, component);
    }

    public static ActivityLiveRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by the activity_live_record id, and the result is cast
        // to this type.
        return (ActivityLiveRecordBinding)bind(component, view, R.layout.activity_live_record);
    }
}
