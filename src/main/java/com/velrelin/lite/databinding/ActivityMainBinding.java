/*
 * Exposes the two views of the activity_main layout, a MainTabLayout and a FrameLayout, as typed
 * final fields. Static factories either inflate the layout or wrap an existing root view of it.
 * All of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, and the overloads without a component supply DataBindingUtil's default.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.main.view.MainTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final MainTabLayout activityMainGroup;

    @NonNull
    public final FrameLayout flAnim;

    /**
     * Takes activityMainGroup then flAnim. Because their types differ, passing them in the wrong
     * order fails to compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainTabLayout activityMainGroup
        , FrameLayout flAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainGroup = activityMainGroup;
        this.flAnim = flAnim;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the call, so the same layout is inflated
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller receives a detached root
        // whose layout params are not resolved against any container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_main layout. The cast narrows the
        // base result to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
