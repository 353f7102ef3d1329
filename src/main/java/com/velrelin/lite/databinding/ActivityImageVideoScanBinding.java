/*
 * Declares the binding type for the image and video scan layout, exposing a plain View, a
 * DragLayout and a RecyclerView as final fields. A subclass sets them once through the protected
 * constructor. The static inflate and bind overloads all target
 * R.layout.activity_image_video_scan. Those without a component supply DataBindingUtil's default
 * and defer to the deprecated component-taking forms.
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
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.velrelin.lite.R;

public abstract class ActivityImageVideoScanBinding extends ViewDataBinding {

    /**
     * Typed as plain View; the implementation maps it from R.id.download_button.
     */
    @NonNull
    public final View downloadButton;

    /**
     * Taken from R.id.drag_layout and fixed after construction.
     */
    @NonNull
    public final DragLayout dragLayout;

    /**
     * Taken from R.id.recycler.
     */
    @NonNull
    public final RecyclerView recycler;

    protected ActivityImageVideoScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View downloadButton
        , DragLayout dragLayout
        , RecyclerView recycler
    ) {
        // The parent runs first, then the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.dragLayout = dragLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root makes attachToRoot irrelevant and gives no parent layout params.
        return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component form, which inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false keep the tree unattached.
        return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, null, false, component);
    }

    public static ActivityImageVideoScanBinding bind(@NonNull View view) {
        // Binds an existing view using the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageVideoScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for activity_image_video_scan, and the result is cast
        // to this type.
        return (ActivityImageVideoScanBinding)bind(component, view, R.layout.activity_image_video_scan);
    }
}
