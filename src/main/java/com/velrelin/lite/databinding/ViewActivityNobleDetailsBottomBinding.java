/*
 * Base type for the bottom bar of the noble details screen. It holds seven view references: an
 * RConstraintLayout container, two LinearLayouts, and four TextViews for the buy and give actions
 * and two prices. The constructor sets them, and the concrete binding calls it with views from its
 * mapped array. The static methods pass the layout id to ViewDataBinding to inflate or bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ViewActivityNobleDetailsBottomBinding extends ViewDataBinding {
    /**
     * Each argument is stored unchanged in the public final field of the same name.
     * _localFieldCount is the observed field count, which the implementation sets to 0.
     */
    protected ViewActivityNobleDetailsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RConstraintLayout bottomLayout, android.widget.TextView buy, android.widget.TextView give, android.widget.LinearLayout linearLayout9, android.widget.LinearLayout llBuy, android.widget.TextView price1, android.widget.TextView price2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buy = buy;
        this.give = give;
        this.linearLayout9 = linearLayout9;
        this.llBuy = llBuy;
        this.price1 = price1;
        this.price2 = price2;
    }
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.TextView buy;
    @NonNull
    public final android.widget.TextView give;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.LinearLayout llBuy;
    @NonNull
    public final android.widget.TextView price1;
    @NonNull
    public final android.widget.TextView price2;
    @NonNull
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_activity_noble_details_bottom into root, attaching only when attachToRoot
        // is true, and returns the binding the library creates.
        return ViewDataBinding.<ViewActivityNobleDetailsBottomBinding>inflateInternal(inflater, R.layout.view_activity_noble_details_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attach, so the root's layout params are not computed from a container.
        return ViewDataBinding.<ViewActivityNobleDetailsBottomBinding>inflateInternal(inflater, R.layout.view_activity_noble_details_bottom, null, false, component);
    }
    public static ViewActivityNobleDetailsBottomBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (ViewActivityNobleDetailsBottomBinding)ViewDataBinding.bind(component, view, R.layout.view_activity_noble_details_bottom);
    }
}
