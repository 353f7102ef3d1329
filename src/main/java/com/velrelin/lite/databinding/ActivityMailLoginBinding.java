/*
 * Exposes the five views of the activity_mail_login layout as typed final fields, and offers
 * static factories that inflate the layout or wrap an existing root view of it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind using R.layout.activity_mail_login.
 * The overloads without a component pass DataBindingUtil's default to the deprecated ones. The
 * constructor assigns each field exactly once.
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

public abstract class ActivityMailLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView loginAccount;

    @NonNull
    public final View loginForget;

    @NonNull
    public final View loginLogin;

    @NonNull
    public final TextView loginPwd;

    @NonNull
    public final View loginRegister;

    /**
     * Order is loginAccount, loginForget, loginLogin, loginPwd, loginRegister. The three View
     * parameters are interchangeable to the compiler, as are the two TextView ones, so a subclass
     * must match this order by position.
     */
    protected ActivityMailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginAccount
        , View loginForget
        , View loginLogin
        , TextView loginPwd
        , View loginRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginAccount = loginAccount;
        this.loginForget = loginForget;
        this.loginLogin = loginLogin;
        this.loginPwd = loginPwd;
        this.loginRegister = loginRegister;
    }

    @NonNull
    public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and delegates, so both overloads inflate the same layout
        // id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated root is returned
        // detached and without parent-derived layout params.
        return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, null, false, component);
    }

    public static ActivityMailLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_mail_login layout. The cast narrows
        // the base result to this type.
        return (ActivityMailLoginBinding)bind(component, view, R.layout.activity_mail_login);
    }
}
