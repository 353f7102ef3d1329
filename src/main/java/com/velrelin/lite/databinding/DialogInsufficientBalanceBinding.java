/*
 * Declares the two views of the insufficient-balance dialog, cancel and confirm, and the static
 * factories that produce a binding for R.layout.dialog_insufficient_balance. inflate creates a new
 * view tree, optionally under a parent, while bind wraps one inflated earlier. The short forms
 * fill in the library's default component and delegate to the deprecated long forms.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogInsufficientBalanceBinding extends ViewDataBinding {

    @NonNull
    public final View cancel;

    @NonNull
    public final View confirm;

    /**
     * Both views are typed as plain View, so callers get only View methods, such as setting a
     * click listener, without a cast.
     */
    protected DialogInsufficientBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancel
        , View confirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @NonNull
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new tree and, when attachToRoot is true, also
        // becomes its parent.
        return ViewDataBinding.<DialogInsufficientBalanceBinding>inflateInternal(inflater, R.layout.dialog_insufficient_balance, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInsufficientBalanceBinding>inflateInternal(inflater, R.layout.dialog_insufficient_balance, null, false, component);
    }

    public static DialogInsufficientBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInsufficientBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // then cast to this type.
        return (DialogInsufficientBalanceBinding)bind(component, view, R.layout.dialog_insufficient_balance);
    }
}
