/*
 * Abstract binding for the activity detail screen. It exposes seven non-null views, among them a
 * SmartRefreshLayout and a RecyclerView, and static methods that inflate
 * R.layout.activity_activity_detail or bind an existing view to it. Calls without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class ActivityActivityDetailBinding extends ViewDataBinding {

    @NonNull
    public final View bgShare;

    @NonNull
    public final View bgSubscription;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textShare;

    @NonNull
    public final TextView textSubscription;

    /**
     * Stores the views as given. The subclass supplies them in this exact order, so two parameters
     * of the same type, such as bgShare and bgSubscription, must not trade places.
     */
    protected ActivityActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgShare
        , View bgSubscription
        , ImageView imgLogo
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView textShare
        , TextView textSubscription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgShare = bgShare;
        this.bgSubscription = bgSubscription;
        this.imgLogo = imgLogo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textShare = textShare;
        this.textSubscription = textSubscription;
    }

    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityActivityDetailBinding>inflateInternal(inflater, R.layout.activity_activity_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityActivityDetailBinding>inflateInternal(inflater, R.layout.activity_activity_detail, null, false, component);
    }

    public static ActivityActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that is built around the view.
        return (ActivityActivityDetailBinding)bind(component, view, R.layout.activity_activity_detail);
    }
}
