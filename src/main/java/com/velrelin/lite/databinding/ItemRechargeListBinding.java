/*
 * Gives typed access to three text views of the item_recharge_list layout and creates or attaches
 * a data binding for it. Each inflate and bind overload ends in ViewDataBinding, either in
 * inflateInternal with this layout's id or in the library's bind lookup. The overloads without a
 * component pass DataBindingUtil's default one. The view fields are set once, by the constructor,
 * which a concrete subclass calls after it has found the views.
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

public abstract class ItemRechargeListBinding extends ViewDataBinding {

    @NonNull
    public final TextView addTxt;

    @NonNull
    public final TextView gold;

    @NonNull
    public final TextView money;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the one subclass shown passes 0, as it
     * observes no fields.
     */
    protected ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTxt
        , TextView gold
        , TextView money
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTxt = addTxt;
        this.gold = gold;
        this.money = money;
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not use the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
    }

    public static ItemRechargeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout; the cast only
        // holds for a view inflated from item_recharge_list.
        return (ItemRechargeListBinding)bind(component, view, R.layout.item_recharge_list);
    }
}
