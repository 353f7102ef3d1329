/*
 * Exposes the one SVGAImageView in the item_user_nameplate layout as a data-binding type. Callers
 * inflate the layout or attach to an existing view through static overloads. Each overload reaches
 * ViewDataBinding with this layout's id, and the default component is used when none is given. The
 * svgaImage field is set once, by the constructor, from the view the concrete subclass finds.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemUserNameplateBinding extends ViewDataBinding {

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    /**
     * The subclass supplies the view it found by id, and the field keeps it for the binding's
     * lifetime.
     */
    protected ItemUserNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svgaImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
    }

    @NonNull
    public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserNameplateBinding>inflateInternal(inflater, R.layout.item_user_nameplate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both parent and attach are unset, so adding the root to a container is the caller's job.
        return ViewDataBinding.<ItemUserNameplateBinding>inflateInternal(inflater, R.layout.item_user_nameplate, null, false, component);
    }

    public static ItemUserNameplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserNameplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this layout's binding class; the cast fails for a view from any
        // other layout.
        return (ItemUserNameplateBinding)bind(component, view, R.layout.item_user_nameplate);
    }
}
