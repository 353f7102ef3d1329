/*
 * Exposes nine views of the activity_transfer_branch_list layout as final typed fields: three
 * RecyclerViews, a TabLayout, three TextViews and two plain views. The static inflate overloads
 * build a fresh tree, and bind wraps a root inflated elsewhere. Those without a component argument
 * forward to deprecated twins with DataBindingUtil's default component, and the concrete subclass
 * fills every field in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class ActivityTransferBranchListBinding extends ViewDataBinding {

    /**
     * Held as plain View, as is tvTitleAgent, so widget-specific calls need a cast.
     */
    @NonNull
    public final View container;

    @NonNull
    public final RecyclerView rvCurMouth;

    @NonNull
    public final RecyclerView rvLastMouth;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View tvTitleAgent;

    /**
     * tvTotalSaleGolds, tvTotalSaleMoney and tvTransferGolds are TextViews, so text can be set on
     * them without a cast.
     */
    @NonNull
    public final TextView tvTotalSaleGolds;

    @NonNull
    public final TextView tvTotalSaleMoney;

    @NonNull
    public final TextView tvTransferGolds;

    /**
     * Nine views in alphabetical field order; the three RecyclerViews and the three TextViews can
     * each be swapped among themselves and still compile.
     */
    protected ActivityTransferBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , RecyclerView rvCurMouth
        , RecyclerView rvLastMouth
        , RecyclerView rvRecord
        , TabLayout tabLayout
        , View tvTitleAgent
        , TextView tvTotalSaleGolds
        , TextView tvTotalSaleMoney
        , TextView tvTransferGolds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvCurMouth = rvCurMouth;
        this.rvLastMouth = rvLastMouth;
        this.rvRecord = rvRecord;
        this.tabLayout = tabLayout;
        this.tvTitleAgent = tvTitleAgent;
        this.tvTotalSaleGolds = tvTotalSaleGolds;
        this.tvTotalSaleMoney = tvTotalSaleMoney;
        this.tvTransferGolds = tvTransferGolds;
    }

    /**
     * With attachToRoot true the tree is added to root; with it false, a non-null root only lends
     * its layout parameters.
     */
    @NonNull
    public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the top view's layout parameters are not resolved against a container.
     */
    @NonNull
    public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, null, false, component);
    }

    /**
     * Needs the root of an activity_transfer_branch_list tree, because the binding found for it is
     * cast to this type.
     */
    public static ActivityTransferBranchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferBranchListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferBranchListBinding)bind(component, view, R.layout.activity_transfer_branch_list);
    }
}
