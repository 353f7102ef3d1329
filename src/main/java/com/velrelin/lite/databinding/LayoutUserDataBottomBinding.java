/*
 * Declares the data-binding base type for layout_user_data_bottom and exposes its two TextViews as
 * public fields. The static inflate and bind overloads delegate to ViewDataBinding, which builds
 * the concrete subclass for this layout id and returns it cast to this type. Overloads without a
 * component argument pass DataBindingUtil's default component, and the two-argument inflate always
 * inflates detached from any parent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class LayoutUserDataBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView userFollow;

    @NonNull
    public final TextView userSendMsg;

    /**
     * The local field count is passed through to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected LayoutUserDataBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView userFollow, TextView userSendMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userFollow = userFollow;
        this.userSendMsg = userSendMsg;
    }

    @NonNull
    public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutUserDataBottomBinding>inflateInternal(inflater, R.layout.layout_user_data_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutUserDataBottomBinding>inflateInternal(inflater, R.layout.layout_user_data_bottom, null, false, component);
    }

    public static LayoutUserDataBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserDataBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id, which picks the binding class for
        // that layout; the result is cast to this type.
        return (LayoutUserDataBottomBinding)bind(component, view, R.layout.layout_user_data_bottom);
    }
}
