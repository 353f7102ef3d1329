/*
 * Exposes two views of the activity_transfer_accounts_record layout: a ProgressLinearLayout and a
 * RecyclerView for the record list. Static inflate overloads create a new tree, and bind wraps an
 * existing root. Each overload without a component argument forwards to a deprecated twin with
 * DataBindingUtil's default component. Both fields are final and are set by the concrete subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityTransferAccountsRecordBinding extends ViewDataBinding {

    @NonNull
    public final ProgressLinearLayout progressActivity;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Both views must be the ones found in the inflated tree, passed in this field order.
     */
    protected ActivityTransferAccountsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLinearLayout progressActivity
        , RecyclerView recordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressActivity = progressActivity;
        this.recordList = recordList;
    }

    /**
     * With attachToRoot true the tree is added to root; with it false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAccountsRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts_record, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the top view's layout parameters are not matched to any
     * container.
     */
    @NonNull
    public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAccountsRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts_record, null, false, component);
    }

    /**
     * Only valid for the root of an activity_transfer_accounts_record tree, since the result is
     * cast to this type.
     */
    public static ActivityTransferAccountsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferAccountsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferAccountsRecordBinding)bind(component, view, R.layout.activity_transfer_accounts_record);
    }
}
