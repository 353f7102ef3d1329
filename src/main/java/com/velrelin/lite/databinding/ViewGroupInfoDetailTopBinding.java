/*
 * Declares the binding type for the view_group_info_detail_top layout. It exposes seven child
 * views as final fields and holds two bindable variables: the GroupInfoDetailsActivity and the
 * GroupInfoDetailViewModel. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and fall back to the default
 * component. A subclass implements both setters and has to keep mActivity and mViewModelChild
 * current, since the getters only return those fields.
 */
package com.velrelin.lite.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chatroom5.GroupInfoDetailViewModel;

import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class ViewGroupInfoDetailTopBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GroupInfoDetailsActivity mActivity;
    /**
     * Null until setViewModelChild stores a value.
     */
    @Bindable
    protected GroupInfoDetailViewModel mViewModelChild;

    /**
     * Each view is assigned once in the constructor, in the order of its parameters.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView fullDesc;
    @NonNull
    public final TextView groupNo;
    @NonNull
    public final TextView memNum;
    @NonNull
    public final TextView name;
    // setters
    public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);
    public abstract void setViewModelChild(@Nullable GroupInfoDetailViewModel viewModelChild);
    // getters
    @Nullable
    public GroupInfoDetailsActivity getActivity() {
        // Returns the last activity set, or null if none has been set.
        return mActivity;
    }
    @Nullable
    public GroupInfoDetailViewModel getViewModelChild() {
        // Returns the last view model set, or null if none has been set.
        return mViewModelChild;
    }
    @NonNull
    public static ViewGroupInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal is given this layout id.
        return (ViewGroupInfoDetailTopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_top, root, attachToRoot, component);
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller places the returned root.
        return (ViewGroupInfoDetailTopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_top, null, false, component);
    }

    public static ViewGroupInfoDetailTopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupInfoDetailTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind looks the binding up by layout id, so the view must come from
        // view_group_info_detail_top.
        return (ViewGroupInfoDetailTopBinding)bind(component, view, R.layout.view_group_info_detail_top);
    }

    protected ViewGroupInfoDetailTopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , CircleImageView avatar, TextView desc, ImageView edit, ImageView fullDesc, TextView groupNo, TextView memNum, TextView name) {
        // _localFieldCount is how many observed slots the base class sets aside for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // A subclass must pass the seven views in exactly this parameter order, or these fields
        // would refer to the wrong views.
        this.avatar = avatar;
        this.desc = desc;
        this.edit = edit;
        this.fullDesc = fullDesc;
        this.groupNo = groupNo;
        this.memNum = memNum;
        this.name = name;
    }

}
