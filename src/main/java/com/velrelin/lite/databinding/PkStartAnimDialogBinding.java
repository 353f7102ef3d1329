/*
 * Declares the data-binding base type for pk_start_anim_dialog, with one field, the SVGAImageView
 * svgaPkStartAnim. Each inflate and bind overload hands the layout id to ViewDataBinding, which
 * creates the concrete subclass and returns it cast to this type; overloads lacking a component
 * pass DataBindingUtil's default.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public abstract class PkStartAnimDialogBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView svgaPkStartAnim;

    /**
     * Receives the animation view from the subclass's slot 1.
     */
    protected PkStartAnimDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SVGAImageView svgaPkStartAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaPkStartAnim = svgaPkStartAnim;
    }

    @NonNull
    public static PkStartAnimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkStartAnimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PkStartAnimDialogBinding>inflateInternal(inflater, R.layout.pk_start_anim_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PkStartAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkStartAnimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent supplying layout parameters.
        return ViewDataBinding.<PkStartAnimDialogBinding>inflateInternal(inflater, R.layout.pk_start_anim_dialog, null, false, component);
    }

    public static PkStartAnimDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkStartAnimDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's mapper returns a binding of this type for this layout id.
        return (PkStartAnimDialogBinding)bind(component, view, R.layout.pk_start_anim_dialog);
    }
}
