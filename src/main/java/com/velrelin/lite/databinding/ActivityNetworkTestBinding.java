/*
 * Holds the four views of the network test layout, a text used as a button, a status image, a
 * progress bar and a status text, as final fields set once by the constructor. The static inflate
 * methods build a binding from R.layout.activity_network_test, and the bind methods wrap a view
 * already inflated from it. The variants without a component pass DataBindingUtil's default
 * component to the deprecated variants that take one. Rebinding and dirty state are left to the
 * subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ActivityNetworkTestBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnTest;

    @NonNull
    public final android.widget.ImageView imgStatus;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvStatus;

    protected ActivityNetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTest
        , android.widget.ImageView imgStatus
        , ProgressBar progress
        , TextView tvStatus
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks, so
        // it can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTest = btnTest;
        this.imgStatus = imgStatus;
        this.progress = progress;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload without a parent, so the result is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is not attached and its layout_ attributes are
        // not turned into params by a parent.
        return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, null, false, component);
    }

    public static ActivityNetworkTestBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_network_test.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetworkTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the cast assumes the result is of
        // this type.
        return (ActivityNetworkTestBinding)bind(component, view, R.layout.activity_network_test);
    }
}
