/*
 * Holds typed references to three views of the multi web view layout: a frame container, a
 * progress bar and a plain view named for loading. Every static inflate and bind overload ends in
 * the data binding library inflating or binding R.layout.fragment_multi_web_view. A concrete
 * subclass passes the views to the constructor, and the final fields never change afterwards.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class FragmentMultiWebViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frBase;

    @NonNull
    public final ProgressBar progressbarWebView;

    @NonNull
    public final View viewLoading;

    /**
     * Subclasses pass the container, progress bar and loading view in this order. viewLoading is
     * typed only as View, so any view class fits that slot.
     */
    protected FragmentMultiWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frBase
        , ProgressBar progressbarWebView
        , View viewLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frBase = frBase;
        this.progressbarWebView = progressbarWebView;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static FragmentMultiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null if none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the root is
        // returned detached.
        return ViewDataBinding.<FragmentMultiWebViewBinding>inflateInternal(inflater, R.layout.fragment_multi_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are what the single-argument overload relies on.
        return ViewDataBinding.<FragmentMultiWebViewBinding>inflateInternal(inflater, R.layout.fragment_multi_web_view, null, false, component);
    }

    public static FragmentMultiWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library hands back this layout's binding type for a view inflated
        // from fragment_multi_web_view.
        return (FragmentMultiWebViewBinding)bind(component, view, R.layout.fragment_multi_web_view);
    }
}
