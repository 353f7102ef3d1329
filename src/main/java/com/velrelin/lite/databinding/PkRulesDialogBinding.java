/*
 * Declares the data-binding base type for pk_rules_dialog, with fields for the ivBack ImageView
 * and the tvPkRules TextView. Each inflate and bind overload passes this layout id to
 * ViewDataBinding, which creates the concrete binding and returns it cast to this type; the
 * variants without a component use DataBindingUtil's default.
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

public abstract class PkRulesDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPkRules;

    protected PkRulesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvPkRules
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvPkRules = tvPkRules;
    }

    @NonNull
    public static PkRulesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkRulesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, the inflater still uses root for the
        // layout parameters of the new tree without attaching it.
        return ViewDataBinding.<PkRulesDialogBinding>inflateInternal(inflater, R.layout.pk_rules_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PkRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkRulesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PkRulesDialogBinding>inflateInternal(inflater, R.layout.pk_rules_dialog, null, false, component);
    }

    /**
     * The view must be the root of a pk_rules_dialog layout, since the library chooses the binding
     * class from the layout id passed here.
     */
    public static PkRulesDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkRulesDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PkRulesDialogBinding)bind(component, view, R.layout.pk_rules_dialog);
    }
}
