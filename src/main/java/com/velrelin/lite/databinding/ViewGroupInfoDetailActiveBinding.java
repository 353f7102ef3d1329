/*
 * Gives typed access to eleven views of the view_group_info_detail_active layout and holds one
 * bindable GroupInfoDetailViewModel. The views are four RoundRectImageView items, two RecyclerView
 * lists and five TextView labels, each stored once in a final field by the protected constructor.
 * The view model is set through an abstract setter that a concrete subclass implements, and read
 * back through getViewModelChild. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in the base class's bind with the same id;
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom5.GroupInfoDetailViewModel;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

public abstract class ViewGroupInfoDetailActiveBinding extends ViewDataBinding {

    @NonNull
    public final RoundRectImageView activeInfoMem;

    @NonNull
    public final RoundRectImageView activeInfoNews;

    @NonNull
    public final RoundRectImageView activeRankActive;

    @NonNull
    public final RoundRectImageView activeRankCost;

    /**
     * The first of two lists in this layout; rankCostMemRecycler is the other, and the two are
     * separate view instances.
     */
    @NonNull
    public final RecyclerView rankActiveMemRecycler;

    @NonNull
    public final RecyclerView rankCostMemRecycler;

    @NonNull
    public final TextView tagActive;

    @NonNull
    public final TextView tvActiveMemNum;

    @NonNull
    public final TextView tvNews;

    @NonNull
    public final TextView tvTitleRankCost;

    @NonNull
    public final TextView tvTitleRankMemActive;

    @Bindable
    protected GroupInfoDetailViewModel mViewModelChild;

    /**
     * Arguments must follow alphabetical field order; the four RoundRectImageView parameters and
     * the five TextView parameters share types, so a swap within a group still compiles.
     */
    protected ViewGroupInfoDetailActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView activeInfoMem
        , RoundRectImageView activeInfoNews
        , RoundRectImageView activeRankActive
        , RoundRectImageView activeRankCost
        , RecyclerView rankActiveMemRecycler
        , RecyclerView rankCostMemRecycler
        , TextView tagActive
        , TextView tvActiveMemNum
        , TextView tvNews
        , TextView tvTitleRankCost
        , TextView tvTitleRankMemActive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeInfoMem = activeInfoMem;
        this.activeInfoNews = activeInfoNews;
        this.activeRankActive = activeRankActive;
        this.activeRankCost = activeRankCost;
        this.rankActiveMemRecycler = rankActiveMemRecycler;
        this.rankCostMemRecycler = rankCostMemRecycler;
        this.tagActive = tagActive;
        this.tvActiveMemNum = tvActiveMemNum;
        this.tvNews = tvNews;
        this.tvTitleRankCost = tvTitleRankCost;
        this.tvTitleRankMemActive = tvTitleRankMemActive;
    }

    /**
     * Subclasses store the value in mViewModelChild; a null argument is allowed by the annotation.
     */
    public abstract void setViewModelChild(@Nullable GroupInfoDetailViewModel viewModelChild);

    @Nullable
    public GroupInfoDetailViewModel getViewModelChild() {
        return mViewModelChild;
    }

    @NonNull
    public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches getRoot() and then sets the view model.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_group_info_detail_active, since that layout id
     * is fixed below.
     */
    public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base class's bind with this layout id and casts the result to this
        // type.
        return (ViewGroupInfoDetailActiveBinding)bind(component, view, R.layout.view_group_info_detail_active);
    }
}
