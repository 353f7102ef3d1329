/*
 * Declares the abstract binding for the activity_task_and_promote layout, exposing one
 * FrameLayout, named fragment, as a final field set through the protected constructor. The static
 * inflate and bind helpers all end in the data binding library with this layout resource. The
 * non-deprecated overloads only add DataBindingUtil's default component before forwarding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityTaskAndPromoteBinding extends ViewDataBinding {

    protected ActivityTaskAndPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout fragment
    ) {
        // _localFieldCount tells the library how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }
    /**
     * Holds the FrameLayout passed in by the subclass, assigned once here.
     */
    public final android.widget.FrameLayout fragment;

    /**
     * The parent supplies layout params, and attachToRoot decides whether the inflated view is
     * also added to it.
     */
    public static ActivityTaskAndPromoteBinding inflate(android.view.LayoutInflater inflater,
                                                        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityTaskAndPromoteBinding inflate(android.view.LayoutInflater inflater,
                                                        android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_task_and_promote and returns its binding, cast by the
        // generic return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_and_promote, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view comes back detached.
     */
    public static ActivityTaskAndPromoteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityTaskAndPromoteBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_and_promote, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_task_and_promote rather than inflating a new
     * one.
     */
    public static ActivityTaskAndPromoteBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTaskAndPromoteBinding bind(android.view.View view, Object component) {
        // The cast holds only when the view came from this layout resource.
        return (ActivityTaskAndPromoteBinding) bind(component, view, R.layout.activity_task_and_promote);
    }
}
