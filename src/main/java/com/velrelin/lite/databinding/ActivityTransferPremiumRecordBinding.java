/*
 * Base binding for the transfer premium record layout, holding the recycler view and the bindable
 * TransferViewModel. Its static inflate and bind methods all resolve to the
 * activity_transfer_premium_record layout. The overloads without a component argument pass the
 * default binding component to their deprecated counterparts, which call the library with the
 * layout id. The concrete subclass supplies setTransferViewModel.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.user.viewmodel.TransferViewModel;
import com.velrelin.lite.R;

public abstract class ActivityTransferPremiumRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected TransferViewModel mTransferViewModel;

    protected ActivityTransferPremiumRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setTransferViewModel(@Nullable TransferViewModel transferViewModel);

    @Nullable
    public TransferViewModel getTransferViewModel() {
        return mTransferViewModel;
    }

    @NonNull
    public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout with the given root and attach flag, then returns the
        // binding registered for this layout id, cast to this type.
        return ViewDataBinding.<ActivityTransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not applied and the
        // caller must attach the view.
        return ViewDataBinding.<ActivityTransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, null, false, component);
    }

    public static ActivityTransferPremiumRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferPremiumRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The cast holds only if the view came from
        // activity_transfer_premium_record.
        return (ActivityTransferPremiumRecordBinding)bind(component, view, R.layout.activity_transfer_premium_record);
    }
}
