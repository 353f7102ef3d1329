/*
 * Base binding for the transfer user record layout, holding a button view, a ProgressLinearLayout
 * and a RecyclerView that the subclass looks up and passes in. All static inflate and bind
 * overloads target activity_transfer_user_record. Those without a component argument pass the
 * default binding component to the deprecated ones, which call the library.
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

public abstract class ActivityTransferUserRecordBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers that need a specific widget must cast it themselves.
     */
    @NonNull
    public final View btn;

    @NonNull
    public final ProgressLinearLayout progressView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The fields are final and assigned once here, after the base constructor has run with the
     * root and local field count.
     */
    protected ActivityTransferUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btn
        , ProgressLinearLayout progressView
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.progressView = progressView;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferUserRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_user_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the view and the root element's
        // layout params are ignored.
        return ViewDataBinding.<ActivityTransferUserRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_user_record, null, false, component);
    }

    public static ActivityTransferUserRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_transfer_user_record.
        return (ActivityTransferUserRecordBinding)bind(component, view, R.layout.activity_transfer_user_record);
    }
}
