/*
 * Declares four view handles for the activity_account_un_bind layout and the static ways to
 * inflate it or attach to an inflated tree. Component-less overloads use DataBindingUtil's default
 * component and delegate to deprecated overloads. Those resolve the layout by resource id and cast
 * the result to this type.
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

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityAccountUnBindBinding extends ViewDataBinding {

    @NonNull
    public final TextLay accountInfo;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextLay unBind;

    @NonNull
    public final View view;

    /**
     * The implementing class passes slots 2, 4, 3 and 1 in this order, matching these parameters.
     */
    protected ActivityAccountUnBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextLay accountInfo
        , ImageView img
        , TextLay unBind
        , View view
    ) {
        // _localFieldCount sizes the observed-field table; the implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfo = accountInfo;
        this.img = img;
        this.unBind = unBind;
        this.view = view;
    }

    @NonNull
    public static ActivityAccountUnBindBinding bind(@NonNull View view) {
        // Attaches to an existing tree; the lookup goes by the activity_account_un_bind id, so the
        // view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountUnBindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding class registered for this layout
        // id.
        return (ActivityAccountUnBindBinding)bind(component, view, R.layout.activity_account_un_bind);
    }
    @Deprecated
    public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountUnBindBinding)inflateInternal(inflater, R.layout.activity_account_un_bind, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false inflate a detached tree whose root gets no parent-derived layout
        // parameters.
        return (ActivityAccountUnBindBinding)inflateInternal(inflater, R.layout.activity_account_un_bind, null, false, component);
    }
}
