/*
 * Declares three view handles, a CodeView, a TextView and an AppCompatButton, for the
 * activity_account_un_bind_verify layout. It also provides the static entry points that inflate
 * that layout or attach to one already inflated. Component-less overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those resolve by
 * resource id and cast the result.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.CodeView;
import com.velrelin.lite.R;

public abstract class ActivityAccountUnBindVerifyBinding extends ViewDataBinding {

    @NonNull
    public final CodeView codeView;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final AppCompatButton unbind;

    /**
     * A subclass must pass the three views in this order after looking them up.
     */
    protected ActivityAccountUnBindVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CodeView codeView
        , TextView sendCode
        , AppCompatButton unbind
    ) {
        // _localFieldCount sizes the library's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.sendCode = sendCode;
        this.unbind = unbind;
    }

    @NonNull
    public static ActivityAccountUnBindVerifyBinding bind(@NonNull View view) {
        // Attaches to an existing tree; the lookup goes by the activity_account_un_bind_verify id,
        // so the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountUnBindVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding class registered for this layout
        // id.
        return (ActivityAccountUnBindVerifyBinding)bind(component, view, R.layout.activity_account_un_bind_verify);
    }
    @Deprecated
    public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountUnBindVerifyBinding)inflateInternal(inflater, R.layout.activity_account_un_bind_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate a detached tree whose root gets no parent-derived layout
        // parameters.
        return (ActivityAccountUnBindVerifyBinding)inflateInternal(inflater, R.layout.activity_account_un_bind_verify, null, false, component);
    }
}
