/*
 * Declares the typed views of the item_activity_support_info_detail layout on top of
 * ViewDataBinding, plus static factories that inflate the layout or attach to a view that already
 * exists. Every factory ends in a ViewDataBinding call with this layout's id. The overloads
 * without a component argument fill it in from DataBindingUtil's default component. The concrete
 * instance is the Impl subclass, which supplies these fields from the views it maps.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemActivitySupportInfoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvNum;

    /**
     * Protected so only subclasses construct it; _localFieldCount is the number of observed fields
     * the subclass tracks, passed straight to ViewDataBinding.
     */
    protected ItemActivitySupportInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, adding it there only if attachToRoot is
        // true, and returns the binding for the new views.
        return ViewDataBinding.<ItemActivitySupportInfoDetailBinding>inflateInternal(inflater, R.layout.item_activity_support_info_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attach, so the root has no container
        // layout params.
        return ViewDataBinding.<ItemActivitySupportInfoDetailBinding>inflateInternal(inflater, R.layout.item_activity_support_info_detail, null, false, component);
    }

    public static ItemActivitySupportInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivitySupportInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind in ViewDataBinding produces the binding for this layout id on the given
        // view; the cast assumes that binding is of this type.
        return (ItemActivitySupportInfoDetailBinding)bind(component, view, R.layout.item_activity_support_info_detail);
    }
}
