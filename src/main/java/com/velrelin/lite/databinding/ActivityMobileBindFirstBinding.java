/*
 * Gives typed access to the mobile bind layout through four TextView fields, plus static factories
 * that produce the binding. inflate creates the view tree from activity_mobile_bind_first, and
 * bind wraps a view already inflated from it. Overloads that lack a component pass
 * DataBindingUtil's default component on to the deprecated variants, which do the work.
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

public abstract class ActivityMobileBindFirstBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindSubmit;

    @NonNull
    public final TextView codeEdit;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final TextView mobileEdit;

    protected ActivityMobileBindFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bindSubmit
        , TextView codeEdit
        , TextView getCode
        , TextView mobileEdit
    ) {
        // Views arrive in name order, already cast by the subclass, and are stored unchanged; the
        // base records the component, the root and the number of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindSubmit = bindSubmit;
        this.codeEdit = codeEdit;
        this.getCode = getCode;
        this.mobileEdit = mobileEdit;
    }

    @NonNull
    public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the tree
        // is not added to it.
        return ViewDataBinding.<ActivityMobileBindFirstBinding>inflateInternal(inflater, R.layout.activity_mobile_bind_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached.
        return ViewDataBinding.<ActivityMobileBindFirstBinding>inflateInternal(inflater, R.layout.activity_mobile_bind_first, null, false, component);
    }

    public static ActivityMobileBindFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMobileBindFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_mobile_bind_first.
        return (ActivityMobileBindFirstBinding)bind(component, view, R.layout.activity_mobile_bind_first);
    }
}
