/*
 * Gives typed access to the content container, price text and time text of the
 * item_sub_premium_list layout through data binding. The container's type, RConstraintLayout,
 * comes from an external widget library, and the two text views are standard TextViews. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout's id, so the library
 * builds the matching subclass. Overloads without a component use the library default.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

public abstract class ItemSubPremiumListBinding extends ViewDataBinding {

    @NonNull
    public final RConstraintLayout mContentView;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvTime;

    /**
     * The subclass passes the three views in this order; the fields cannot be reassigned
     * afterwards.
     */
    protected ItemSubPremiumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RConstraintLayout mContentView
        , TextView mTvPrice
        , TextView mTvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentView = mContentView;
        this.mTvPrice = mTvPrice;
        this.mTvTime = mTvTime;
    }

    @NonNull
    public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot is passed as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubPremiumListBinding>inflateInternal(inflater, R.layout.item_sub_premium_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the root in its own container.
        return ViewDataBinding.<ItemSubPremiumListBinding>inflateInternal(inflater, R.layout.item_sub_premium_list, null, false, component);
    }

    public static ItemSubPremiumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubPremiumListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the library choose the binding class for this layout; the cast fails
        // for a view from any other layout.
        return (ItemSubPremiumListBinding)bind(component, view, R.layout.item_sub_premium_list);
    }
}
