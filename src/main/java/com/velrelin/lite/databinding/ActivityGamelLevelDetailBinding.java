/*
 * Exposes six views of the activity_gamel_level_detail layout as final fields: banner,
 * broadcastMarquee, mClBroadcast, recyclerView, toolbar and tvPrivilegesTitle, each typed to its
 * widget class. Static factories either inflate R.layout.activity_gamel_level_detail through
 * ViewDataBinding.inflateInternal or wrap an inflated view through ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.velrelin.lite.R;
import com.youth.banner.Banner;

public abstract class ActivityGamelLevelDetailBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AutoScrollRecyclerView broadcastMarquee;

    @NonNull
    public final View mClBroadcast;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView tvPrivilegesTitle;

    /**
     * Parameters run alphabetically by field name and are assigned after superclass setup, so a
     * subclass must pass its casted views in this order.
     */
    protected ActivityGamelLevelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , AutoScrollRecyclerView broadcastMarquee
        , View mClBroadcast
        , RecyclerView recyclerView
        , CommonToolbar toolbar
        , TextView tvPrivilegesTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.broadcastMarquee = broadcastMarquee;
        this.mClBroadcast = mClBroadcast;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvPrivilegesTitle = tvPrivilegesTitle;
    }

    @NonNull
    public static ActivityGamelLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated tree its layout params and, when attachToRoot is true, adopts it
        // as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGamelLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGamelLevelDetailBinding>inflateInternal(inflater, R.layout.activity_gamel_level_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGamelLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGamelLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving attachment to the caller.
        return ViewDataBinding.<ActivityGamelLevelDetailBinding>inflateInternal(inflater, R.layout.activity_gamel_level_detail, null, false, component);
    }

    public static ActivityGamelLevelDetailBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of an activity_gamel_level_detail
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGamelLevelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast back from the ViewDataBinding that bind returns for this layout id.
        return (ActivityGamelLevelDetailBinding)bind(component, view, R.layout.activity_gamel_level_detail);
    }
}
