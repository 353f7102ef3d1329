/*
 * Gives typed access to the item_group_notice_list_view layout. The layout has a hint text, two
 * plain views, a question RecyclerView, and an included layout reached through its own nested
 * binding, viewDetail. Instances come from inflating the layout or binding an existing root.
 * Overloads without a component pass DataBindingUtil's default component, and all of them hand
 * this layout's id to ViewDataBinding so it can build the matching subclass. The nested binding
 * lets callers reach the included layout's views through viewDetail instead of searching for them.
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
import com.velrelin.lite.R;

public abstract class ItemGroupNoticeListViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionHint;

    /**
     * Typed only as View, so callers get View methods without a cast.
     */
    @NonNull
    public final View actionHint2;

    @NonNull
    public final RecyclerView questionRecycler;

    @NonNull
    public final View viewActions;

    /**
     * This binding belongs to the included layout. Its views are reached through its own fields,
     * and the subclass keeps it in step with this one.
     */
    @NonNull
    public final ViewApplyNoticeCommonUserInfoBinding viewDetail;

    /**
     * The subclass passes views and the nested binding that it has already located, and each is
     * stored once.
     */
    protected ItemGroupNoticeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionHint
        , View actionHint2
        , RecyclerView questionRecycler
        , View viewActions
        , ViewApplyNoticeCommonUserInfoBinding viewDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionHint = actionHint;
        this.actionHint2 = actionHint2;
        this.questionRecycler = questionRecycler;
        this.viewActions = viewActions;
        this.viewDetail = viewDetail;
    }

    @NonNull
    public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id drives both inflation and the choice of binding class. Parent and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root is returned unattached.
        return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, null, false, component);
    }

    public static ItemGroupNoticeListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupNoticeListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_group_notice_list_view.
        return (ItemGroupNoticeListViewBinding)bind(component, view, R.layout.item_group_notice_list_view);
    }
}
