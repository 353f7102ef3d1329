/*
 * Declares the data-binding handle for activity_wallet, with two AppCompatButtons and two
 * TextViews set once by the constructor. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the runtime
 * creates the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which may be null, and call the deprecated overloads that
 * take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton exchange;

    @NonNull
    public final TextView myDiamonds;

    @NonNull
    public final TextView textTips;

    @NonNull
    public final AppCompatButton transfer;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton exchange
        , TextView myDiamonds
        , TextView textTips
        , AppCompatButton transfer
    ) {
        // The superclass must be set up before the four view fields are assigned; each is final
        // and assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.exchange = exchange;
        this.myDiamonds = myDiamonds;
        this.textTips = textTips;
        this.transfer = transfer;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params for the inflated tree; the tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats an already inflated view as activity_wallet; the cast succeeds only if the
        // runtime maps that layout to this type.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
