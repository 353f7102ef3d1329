/*
 * Declares the abstract binding for the activity_svip_points_detail layout, exposing a
 * RecyclerView and an AppCompatButton as final fields that a subclass fills through the protected
 * constructor. Every static inflate and bind helper ends in the data binding library with this one
 * layout resource. The non-deprecated overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivitySvipPointsDetailBinding extends ViewDataBinding {

    protected ActivitySvipPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recycler
            , androidx.appcompat.widget.AppCompatButton toRecharge
    ) {
        // _localFieldCount sizes the library's table of observed fields; the implementation in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toRecharge = toRecharge;
    }
    /**
     * Set once in the constructor from the view the subclass found by id, and never reassigned.
     */
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.appcompat.widget.AppCompatButton toRecharge;

    /**
     * The root supplies layout params for the inflated view, and attachToRoot decides whether the
     * view is also added to it.
     */
    public static ActivitySvipPointsDetailBinding inflate(android.view.LayoutInflater inflater,
                                                          android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySvipPointsDetailBinding inflate(android.view.LayoutInflater inflater,
                                                          android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which the generic
        // return type casts to this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_points_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view comes back detached and without parent-derived layout
     * params.
     */
    public static ActivitySvipPointsDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivitySvipPointsDetailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_points_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_svip_points_detail rather than
     * inflating a new one.
     */
    public static ActivitySvipPointsDetailBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySvipPointsDetailBinding bind(android.view.View view, Object component) {
        // The cast holds only if the view came from this layout resource.
        return (ActivitySvipPointsDetailBinding) bind(component, view, R.layout.activity_svip_points_detail);
    }
}
