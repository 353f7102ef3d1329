/*
 * Declares the data-binding base for the user search item, which exposes six views as final
 * fields: avatar, sex and svip icons, nickname, recharge sum and user number. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed overloads. Those call inflateInternal or bind with the item_transfer_user_search
 * layout, and the framework returns the concrete subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTransferUserSearchBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView iconSex;
    @NonNull
    public final ImageView iconSvip;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView tvRechargeSum;
    @NonNull
    public final TextView userNo;

    /**
     * The concrete subclass passes each view in this order after the local field count; the fields
     * are final, so they are assigned only here.
     */
    protected ItemTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView iconSex
        , ImageView iconSvip
        , TextView nickname
        , TextView tvRechargeSum
        , TextView userNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.iconSex = iconSex;
        this.iconSvip = iconSvip;
        this.nickname = nickname;
        this.tvRechargeSum = tvRechargeSum;
        this.userNo = userNo;
    }

    @NonNull
    public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferUserSearchBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type depends on the layout ID passed, item_transfer_user_search.
        return (ItemTransferUserSearchBinding)ViewDataBinding.inflateInternal(inflater, com.velrelin.lite.R.layout.item_transfer_user_search, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach false give a detached root, so the caller must add it to a
        // hierarchy.
        return (ItemTransferUserSearchBinding)ViewDataBinding.inflateInternal(inflater, com.velrelin.lite.R.layout.item_transfer_user_search, null, false, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemTransferUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component, the view and the layout ID in that order.
        return (ItemTransferUserSearchBinding)bind(component, view, com.velrelin.lite.R.layout.item_transfer_user_search);
    }
}
