/*
 * Gives typed access to the country change layout: two ImageViews, five TextViews and two plain
 * Views, plus static factories. inflate creates the tree from activity_my_info_change_more_country
 * and returns its binding, and bind wraps an existing view from that layout. The overloads lacking
 * a component pass DataBindingUtil's default component on to the deprecated variants, so both
 * paths end in the same base-class calls.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ActivityMyInfoChangeMoreCountryBinding extends ViewDataBinding {

    /**
     * btnApply and viewSelect are typed as plain View, so any use beyond View methods needs a cast
     * by the caller.
     */
    @NonNull
    public final View btnApply;

    @NonNull
    public final TextView etReason;

    @NonNull
    public final ImageView flagCurrent;

    @NonNull
    public final ImageView flagSelect;

    @NonNull
    public final TextView nameCurrent;

    @NonNull
    public final TextView nameSelect;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View viewSelect;

    protected ActivityMyInfoChangeMoreCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnApply
        , TextView etReason
        , ImageView flagCurrent
        , ImageView flagSelect
        , TextView nameCurrent
        , TextView nameSelect
        , TextView tvCount
        , TextView tvHint
        , View viewSelect
    ) {
        // The nine views arrive in name order, already cast, and are kept as given; the base class
        // records the component, the root and the number of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.etReason = etReason;
        this.flagCurrent = flagCurrent;
        this.flagSelect = flagSelect;
        this.nameCurrent = nameCurrent;
        this.nameSelect = nameSelect;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
        this.viewSelect = viewSelect;
    }

    @NonNull
    public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true; otherwise a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMyInfoChangeMoreCountryBinding>inflateInternal(inflater, R.layout.activity_my_info_change_more_country, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the tree detached.
        return ViewDataBinding.<ActivityMyInfoChangeMoreCountryBinding>inflateInternal(inflater, R.layout.activity_my_info_change_more_country, null, false, component);
    }

    public static ActivityMyInfoChangeMoreCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInfoChangeMoreCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_info_change_more_country.
        return (ActivityMyInfoChangeMoreCountryBinding)bind(component, view, R.layout.activity_my_info_change_more_country);
    }
}
