/*
 * Declares the binding type for the home country list layout, exposing its RecyclerView and
 * ProgressLinearLayout as final fields. A subclass sets those fields once through the protected
 * constructor. The static inflate and bind overloads all target
 * R.layout.activity_home_country_list. Overloads without a component supply DataBindingUtil's
 * default and defer to the deprecated component-taking forms, which call the library.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityHomeCountryListBinding extends ViewDataBinding {

    /**
     * Holds the view the implementation maps from R.id.country_recycler. It is assigned once and
     * never replaced.
     */
    @NonNull
    public final RecyclerView countryRecycler;

    /**
     * Holds the view mapped from R.id.progress_activity, fixed for the binding's life.
     */
    @NonNull
    public final ProgressLinearLayout progressActivity;

    protected ActivityHomeCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView countryRecycler
        , ProgressLinearLayout progressActivity
    ) {
        // The parent constructor must run first; the view fields are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryRecycler = countryRecycler;
        this.progressActivity = progressActivity;
    }

    @NonNull
    public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set when called; that may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. A null root makes attachToRoot
        // irrelevant.
        return ViewDataBinding.<ActivityHomeCountryListBinding>inflateInternal(inflater, R.layout.activity_home_country_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean no layout params are taken from a container.
        return ViewDataBinding.<ActivityHomeCountryListBinding>inflateInternal(inflater, R.layout.activity_home_country_list, null, false, component);
    }

    public static ActivityHomeCountryListBinding bind(@NonNull View view) {
        // Binds an existing view using the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeCountryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by the activity_home_country_list id, and the result is
        // cast to this type.
        return (ActivityHomeCountryListBinding)bind(component, view, R.layout.activity_home_country_list);
    }
}
