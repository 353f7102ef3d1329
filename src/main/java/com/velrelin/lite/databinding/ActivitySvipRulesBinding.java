/*
 * Declares the abstract binding for the activity_svip_rules layout, exposing nine TextViews as
 * final fields that a subclass passes in through the protected constructor. Any other views the
 * layout holds, such as the included table in the implementation, are not exposed here. The static
 * inflate and bind helpers all end in the data binding library with this layout resource. The
 * non-deprecated overloads only add DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivitySvipRulesBinding extends ViewDataBinding {

    protected ActivitySvipRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView content11
            , android.widget.TextView content23
            , android.widget.TextView content24
            , android.widget.TextView content25
            , android.widget.TextView content26
            , android.widget.TextView content31
            , android.widget.TextView content32Insert
            , android.widget.TextView content34
            , android.widget.TextView content41
    ) {
        // _localFieldCount sizes the observed-field table; the implementation in this package
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content11 = content11;
        this.content23 = content23;
        this.content24 = content24;
        this.content25 = content25;
        this.content26 = content26;
        this.content31 = content31;
        this.content32Insert = content32Insert;
        this.content34 = content34;
        this.content41 = content41;
    }
    /**
     * Each field pairs with an id in the implementation's table, content11 with content1_1 and so
     * on; they are assigned once and never changed.
     */
    public final android.widget.TextView content11;
    public final android.widget.TextView content23;
    public final android.widget.TextView content24;
    public final android.widget.TextView content25;
    public final android.widget.TextView content26;
    public final android.widget.TextView content31;
    /**
     * Holds the view with id content3_2_insert, the one id in the table with a suffix after its
     * numbers.
     */
    public final android.widget.TextView content32Insert;
    public final android.widget.TextView content34;
    public final android.widget.TextView content41;

    /**
     * The parent supplies layout params; attachToRoot decides whether the inflated view is also
     * added to it.
     */
    public static ActivitySvipRulesBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySvipRulesBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_svip_rules and returns its binding, cast by the
        // generic return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_rules, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is returned detached.
     */
    public static ActivitySvipRulesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivitySvipRulesBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_rules, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_svip_rules instead of inflating a new one.
     */
    public static ActivitySvipRulesBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySvipRulesBinding bind(android.view.View view, Object component) {
        // The cast holds only for views that came from this layout resource.
        return (ActivitySvipRulesBinding) bind(component, view, R.layout.activity_svip_rules);
    }
}
