/*
 * Declares the single tvState field of a country state row and the static entry points for a
 * binding of R.layout.item_country_state_list. The inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. The
 * concrete subclass then sets tvState via the protected constructor. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCountryStateListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvState;

    /**
     * The subclass passes the state TextView it found in the inflated tree, along with the
     * observed-field count.
     */
    protected ItemCountryStateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvState = tvState;
    }

    @NonNull
    public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, null, false, component);
    }

    public static ItemCountryStateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryStateListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to item_country_state_list, the layout id handed to bind.
        return (ItemCountryStateListBinding)bind(component, view, R.layout.item_country_state_list);
    }
}
