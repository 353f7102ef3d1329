/*
 * Declares the binding type for the login layout, exposing seven views as final fields: three
 * TextViews, one ImageView and three plain Views. A subclass supplies them once through the
 * protected constructor. All static inflate and bind overloads resolve to R.layout.activity_login.
 * Those without a component add DataBindingUtil's default and defer to the deprecated
 * component-taking forms, which call the library.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Mapped from R.id.area_code.
     */
    @NonNull
    public final TextView areaCode;

    /**
     * Mapped from R.id.image_country.
     */
    @NonNull
    public final ImageView imageCountry;

    /**
     * Typed as plain View; it comes from R.id.ll_chose_country.
     */
    @NonNull
    public final View llChoseCountry;

    /**
     * Mapped from R.id.login_account.
     */
    @NonNull
    public final TextView loginAccount;

    /**
     * Plain View from R.id.login_forget.
     */
    @NonNull
    public final View loginForget;

    /**
     * Plain View from R.id.login_login.
     */
    @NonNull
    public final View loginLogin;

    /**
     * Mapped from R.id.login_pwd.
     */
    @NonNull
    public final TextView loginPwd;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaCode
        , ImageView imageCountry
        , View llChoseCountry
        , TextView loginAccount
        , View loginForget
        , View loginLogin
        , TextView loginPwd
    ) {
        // The parent must finish before the seven fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCode = areaCode;
        this.imageCountry = imageCountry;
        this.llChoseCountry = llChoseCountry;
        this.loginAccount = loginAccount;
        this.loginForget = loginForget;
        this.loginLogin = loginLogin;
        this.loginPwd = loginPwd;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is read when called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root makes attachToRoot irrelevant and gives no parent layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the detached component form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is inflated standalone.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an existing view with the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by the activity_login id, and the result is cast to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
