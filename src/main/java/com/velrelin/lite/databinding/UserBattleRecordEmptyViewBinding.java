/*
 * Base type for the user battle record empty view layout. It declares no view fields, so the only
 * view it reaches is the root held by ViewDataBinding. The static methods pass the layout id to
 * ViewDataBinding to inflate or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class UserBattleRecordEmptyViewBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding. UserBattleRecordEmptyViewBindingImpl passes 0 as the
     * observed field count.
     */
    protected UserBattleRecordEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static UserBattleRecordEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserBattleRecordEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates user_battle_record_empty_view into root, attaching only when attachToRoot is
        // true, and returns the library's binding for that layout.
        return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static UserBattleRecordEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserBattleRecordEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with no attach, so the root's layout params are not computed from a
        // container.
        return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, null, false, component);
    }
    public static UserBattleRecordEmptyViewBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserBattleRecordEmptyViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the library's binder yields this type for this layout id.
        return (UserBattleRecordEmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.user_battle_record_empty_view);
    }
}
