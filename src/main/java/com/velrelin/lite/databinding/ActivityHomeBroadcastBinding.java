/*
 * Declares the binding type for the home broadcast layout, holding no view references beyond the
 * root. Every static inflate and bind overload resolves to R.layout.activity_home_broadcast. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to the library's inflateInternal or bind.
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

public abstract class ActivityHomeBroadcastBinding extends ViewDataBinding {

    protected ActivityHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count straight through, since this type adds no fields of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time, so it may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, LayoutInflater ignores attachToRoot and gives the tree no parent
        // layout params.
        return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the tree standalone: no parent and no attachment.
        return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, null, false, component);
    }

    public static ActivityHomeBroadcastBinding bind(@NonNull View view) {
        // Same default-component lookup as inflate, applied to an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving a binding for activity_home_broadcast from this
        // view.
        return (ActivityHomeBroadcastBinding)bind(component, view, R.layout.activity_home_broadcast);
    }
}
