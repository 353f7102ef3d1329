/*
 * Declares the data-binding base type for pk_matching_inviteing_dialog and exposes two ImageViews
 * plus the nested binding of an included item_pk_invite_or_receive layout as itemMatching. The
 * static inflate and bind overloads go through ViewDataBinding with this layout id, which creates
 * the concrete binding, including the nested one, and returns it cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class PkMatchingInviteingDialogBinding extends ViewDataBinding {

    /**
     * Holds a binding rather than a view, so callers reach the included layout's views through its
     * own fields, and the concrete class rebinds it together with this one.
     */
    @NonNull
    public final ItemPkInviteOrReceiveBinding itemMatching;

    @NonNull
    public final ImageView ivPkBg;

    @NonNull
    public final ImageView ivPkTitleBg;

    /**
     * The local field count tells ViewDataBinding how many observable children to track; the
     * concrete class passes 1 for the included binding.
     */
    protected PkMatchingInviteingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemPkInviteOrReceiveBinding itemMatching
        , ImageView ivPkBg
        , ImageView ivPkTitleBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMatching = itemMatching;
        this.ivPkBg = ivPkBg;
        this.ivPkTitleBg = ivPkTitleBg;
    }

    @NonNull
    public static PkMatchingInviteingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkMatchingInviteingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PkMatchingInviteingDialogBinding>inflateInternal(inflater, R.layout.pk_matching_inviteing_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PkMatchingInviteingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkMatchingInviteingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PkMatchingInviteingDialogBinding>inflateInternal(inflater, R.layout.pk_matching_inviteing_dialog, null, false, component);
    }

    public static PkMatchingInviteingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkMatchingInviteingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PkMatchingInviteingDialogBinding)bind(component, view, R.layout.pk_matching_inviteing_dialog);
    }
}
