/*
 * Exposes the six views of the activity_mail_bind layout as typed final fields, and offers static
 * factories that inflate that layout or wrap an existing view of it. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mail_bind. The
 * deprecated overloads take an explicit component, and the others supply DataBindingUtil's
 * default. Fields are set once in the constructor.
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

public abstract class ActivityMailBindBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindSubmit;

    @NonNull
    public final View bindTips;

    @NonNull
    public final TextView codeEdit;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final TextView password;

    /**
     * Parameter order is bindSubmit, bindTips, codeEdit, email, getCode, password. Five of these
     * are TextView, so a subclass that misorders them still compiles but binds, for example, email
     * to the password field.
     */
    protected ActivityMailBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bindSubmit
        , View bindTips
        , TextView codeEdit
        , TextView email
        , TextView getCode
        , TextView password
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindSubmit = bindSubmit;
        this.bindTips = bindTips;
        this.codeEdit = codeEdit;
        this.email = email;
        this.getCode = getCode;
        this.password = password;
    }

    @NonNull
    public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so the result matches a call to the
        // deprecated overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMailBindBinding>inflateInternal(inflater, R.layout.activity_mail_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout params until the caller places it.
        return ViewDataBinding.<ActivityMailBindBinding>inflateInternal(inflater, R.layout.activity_mail_bind, null, false, component);
    }

    public static ActivityMailBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_mail_bind layout. The cast narrows
        // the base result to this type.
        return (ActivityMailBindBinding)bind(component, view, R.layout.activity_mail_bind);
    }
}
