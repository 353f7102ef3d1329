/*
 * Declares the binding for the group-details screen. It exposes the join and share buttons, a
 * banned-hint text, a bottom container and three nested bindings, along with the activity and
 * GroupInfoDetailViewModel variables. Static factories inflate or bind activity_group_info_detail
 * and return the subclass chosen by the data binding mapper. The setters are abstract so that
 * subclass can schedule rebinds when a variable changes.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatroom5.GroupInfoDetailViewModel;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.velrelin.lite.R;

public abstract class ActivityGroupInfoDetailBinding extends ViewDataBinding {

    /**
     * The three nested bindings are each bindings of their own layout, handed in ready-made by the
     * subclass constructor.
     */
    @NonNull
    public final ViewGroupInfoDetailActiveBinding activeInfo;

    @NonNull
    public final ViewGroupInfoDetailTopBinding groupInfo;

    @NonNull
    public final CommonButton join;

    @NonNull
    public final ViewGroupInfoDetailMemberBinding memberInfo;

    @NonNull
    public final CommonButton share;

    @NonNull
    public final TextView tvBannedHint;

    @NonNull
    public final LinearLayout viewBottom;

    /**
     * Both variables stay null until the subclass setters run, and the getters return whatever was
     * last set.
     */
    protected GroupInfoDetailsActivity mActivity;

    protected GroupInfoDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views and nested
     * bindings arrive already cast from its mapped bindings array.
     */
    protected ActivityGroupInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewGroupInfoDetailActiveBinding activeInfo, ViewGroupInfoDetailTopBinding groupInfo,
        CommonButton join, ViewGroupInfoDetailMemberBinding memberInfo, CommonButton share,
        TextView tvBannedHint, LinearLayout viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeInfo = activeInfo;
        this.groupInfo = groupInfo;
        this.join = join;
        this.memberInfo = memberInfo;
        this.share = share;
        this.tvBannedHint = tvBannedHint;
        this.viewBottom = viewBottom;
    }

    public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

    @Nullable
    public GroupInfoDetailsActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable GroupInfoDetailViewModel viewModel);

    @Nullable
    public GroupInfoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; the overloads that take a component are
     * deprecated.
     */
    @NonNull
    public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, null, false, component);
    }

    public static ActivityGroupInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that is expected to be the root of activity_group_info_detail, and
     * returns the binding the mapper creates for it.
     */
    @Deprecated
    public static ActivityGroupInfoDetailBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (ActivityGroupInfoDetailBinding)bind(component, view, R.layout.activity_group_info_detail);
    }
}
