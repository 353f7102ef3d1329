/*
 * Declares the data-binding base for the transfer-branch record item, which exposes one text view
 * and static factories. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component. They then delegate to the deprecated overloads that take the component as
 * Object. Those call inflateInternal or bind with the item_transfer_branch_record_list layout, and
 * the framework builds the concrete subclass whose constructor supplies recordContent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransferBranchRecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView recordContent;

    /**
     * Subclasses pass in the view they mapped for recordContent together with the number of
     * observed local fields; the field is final, so it is set only here.
     */
    protected ItemTransferBranchRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView recordContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordContent = recordContent;
    }

    @NonNull
    public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument deprecated overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferBranchRecordListBinding bind(@NonNull View view) {
        // The returned binding is for a view that already exists, so nothing is inflated here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout passed must be the one this class
        // describes.
        return (ItemTransferBranchRecordListBinding)ViewDataBinding.inflateInternal(inflater, com.velrelin.lite.R.layout.item_transfer_branch_record_list, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached view; the caller must add getRoot() to
        // a hierarchy itself.
        return (ItemTransferBranchRecordListBinding)ViewDataBinding.inflateInternal(inflater, com.velrelin.lite.R.layout.item_transfer_branch_record_list, null, false, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferBranchRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first, then the view, then the layout ID this
        // binding is resolved for.
        return (ItemTransferBranchRecordListBinding)bind(component, view, com.velrelin.lite.R.layout.item_transfer_branch_record_list);
    }
}
