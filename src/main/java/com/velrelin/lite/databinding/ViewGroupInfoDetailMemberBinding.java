/*
 * Declares the binding type for the view_group_info_detail_member layout. It exposes six child
 * views as final fields and holds one bindable GroupInfoDetailViewModel. Callers create it with an
 * inflate overload or attach it to an existing view with bind; each overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default component when
 * none is given. A subclass supplies setViewModelChild and has to store the view model in
 * mViewModelChild, because getViewModelChild only returns that field.
 */
package com.velrelin.lite.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chatroom5.GroupInfoDetailViewModel;

import com.velrelin.lite.R;

abstract public class ViewGroupInfoDetailMemberBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GroupInfoDetailViewModel mViewModelChild;

    /**
     * Each view reference is set once by the constructor from the subclass's bindings array and
     * never reassigned.
     */
    @NonNull
    public final TextView femaleRatio;
    @NonNull
    public final TextView maleRatio;
    @NonNull
    public final TextView memNum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMem;
    @NonNull
    public final com.lorvofen.liaoba.view.group.view.GroupSexRatioView sexRatio;
    @NonNull
    public final TextView tagMem;
    // setters
    public abstract void setViewModelChild(@Nullable GroupInfoDetailViewModel viewModelChild);
    // getters
    @Nullable
    public GroupInfoDetailViewModel getViewModelChild() {
        // Returns the last value given to setViewModelChild, or null before any has been set.
        return mViewModelChild;
    }
    @NonNull
    public static ViewGroupInfoDetailMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupInfoDetailMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only for
        // this layout id.
        return (ViewGroupInfoDetailMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_member, root, attachToRoot, component);
    }
    @Deprecated
    @Nullable
    public static ViewGroupInfoDetailMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the returned root view is detached.
        return (ViewGroupInfoDetailMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_member, null, false, component);
    }

    public static ViewGroupInfoDetailMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupInfoDetailMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind looks the binding up by this layout id, so the view must come from
        // view_group_info_detail_member.
        return (ViewGroupInfoDetailMemberBinding)bind(component, view, R.layout.view_group_info_detail_member);
    }

    protected ViewGroupInfoDetailMemberBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView femaleRatio, TextView maleRatio, TextView memNum, androidx.recyclerview.widget.RecyclerView recyclerMem, com.lorvofen.liaoba.view.group.view.GroupSexRatioView sexRatio, TextView tagMem) {
        // _localFieldCount sets how many observed slots the base class allots; the implementation
        // passes 2, for the LiveData and its GroupBean.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned in parameter order, so a subclass must pass them in exactly this
        // order or the fields would point at the wrong views.
        this.femaleRatio = femaleRatio;
        this.maleRatio = maleRatio;
        this.memNum = memNum;
        this.recyclerMem = recyclerMem;
        this.sexRatio = sexRatio;
        this.tagMem = tagMem;
    }

}
