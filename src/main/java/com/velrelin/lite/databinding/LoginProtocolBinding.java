/*
 * Declares the data-binding base type for login_protocol and exposes the permissionRule and
 * registerRule TextViews. Every inflate and bind overload delegates to ViewDataBinding with the
 * login_protocol layout id, which builds the concrete binding and returns it cast to this type;
 * the overloads without a component pass DataBindingUtil's default one.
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

public abstract class LoginProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView permissionRule;

    @NonNull
    public final TextView registerRule;

    /**
     * The parameter order is permissionRule, then registerRule; the subclass must pass its slots
     * in this order, which differs from its id-to-slot order.
     */
    protected LoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView permissionRule
        , TextView registerRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionRule = permissionRule;
        this.registerRule = registerRule;
    }

    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginProtocolBinding>inflateInternal(inflater, R.layout.login_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<LoginProtocolBinding>inflateInternal(inflater, R.layout.login_protocol, null, false, component);
    }

    public static LoginProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginProtocolBinding)bind(component, view, R.layout.login_protocol);
    }
}
