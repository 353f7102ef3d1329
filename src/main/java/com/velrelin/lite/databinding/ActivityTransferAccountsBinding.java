/*
 * Holds typed references to fifteen views of the activity_transfer_accounts layout, among them an
 * amount RecyclerView, several TextViews, a CircleImageView and a nested binding for an included
 * banner layout. An instance comes either from a static inflate overload, which builds a new tree,
 * or from bind, which wraps a root inflated elsewhere. Overloads without a component argument call
 * the deprecated ones with DataBindingUtil's default component. All fields are final and are
 * filled by the concrete subclass's constructor.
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
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTransferAccountsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView amountRecycler;

    /**
     * Seven of the fields, this one included, are plain View, so widget-specific calls on them
     * need a cast.
     */
    @NonNull
    public final View btnSaleInfo;

    @NonNull
    public final View choseUser;

    @NonNull
    public final View mGoldLimitHint;

    /**
     * Typed as TextView, so only TextView methods are reachable without a cast.
     */
    @NonNull
    public final TextView mTransferGoldEdit;

    @NonNull
    public final TextView mTransferMoney;

    @NonNull
    public final View recharge;

    @NonNull
    public final View shareToFriends;

    @NonNull
    public final View shareToUser;

    @NonNull
    public final View transfer;

    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSaleAmount;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Not a view but the binding of an included layout; its own fields reach the banner's views.
     */
    @NonNull
    public final ViewBannerBinding vBanner;

    /**
     * Arguments come in alphabetical field order, and seven of them share the type View, so a
     * swapped pair among those would compile unnoticed.
     */
    protected ActivityTransferAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView amountRecycler
        , View btnSaleInfo
        , View choseUser
        , View mGoldLimitHint
        , TextView mTransferGoldEdit
        , TextView mTransferMoney
        , View recharge
        , View shareToFriends
        , View shareToUser
        , View transfer
        , TextView tvAmount1
        , TextView tvName
        , TextView tvSaleAmount
        , CircleImageView userAvatar
        , ViewBannerBinding vBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountRecycler = amountRecycler;
        this.btnSaleInfo = btnSaleInfo;
        this.choseUser = choseUser;
        this.mGoldLimitHint = mGoldLimitHint;
        this.mTransferGoldEdit = mTransferGoldEdit;
        this.mTransferMoney = mTransferMoney;
        this.recharge = recharge;
        this.shareToFriends = shareToFriends;
        this.shareToUser = shareToUser;
        this.transfer = transfer;
        this.tvAmount1 = tvAmount1;
        this.tvName = tvName;
        this.tvSaleAmount = tvSaleAmount;
        this.userAvatar = userAvatar;
        this.vBanner = vBanner;
    }

    /**
     * With attachToRoot true the tree is added to root; with it false, a non-null root is used
     * only for layout parameters.
     */
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet every inflate overload ends in one of the two component-taking variants.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the top view's layout parameters are not resolved against a container.
     */
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, null, false, component);
    }

    /**
     * Expects the root of an activity_transfer_accounts tree, because the binding found for that
     * layout is cast to this type.
     */
    public static ActivityTransferAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferAccountsBinding)bind(component, view, R.layout.activity_transfer_accounts);
    }
}
