/*
 * Declares the views of a fragment layout as public final fields, plus the static entry points
 * that produce a binding for R.layout.fragment_room_pk_setting. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The data binding library then builds the concrete subclass, whose constructor
 * resolves the views and passes them into the protected constructor here.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class FragmentGaldeToSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPkTime;
    @NonNull
    public final android.widget.RelativeLayout rlAcceptPkInvite;
    @NonNull
    public final android.widget.RelativeLayout rlAllowAdminUsePk;
    @NonNull
    public final android.widget.RelativeLayout rlMuteFollowInvite;
    @NonNull
    public final android.widget.RelativeLayout rlSearchPk;
    @NonNull
    public final com.lorvofen.base.widget.SwitchButton sbAccceptPkInvite;
    @NonNull
    public final com.lorvofen.base.widget.SwitchButton sbAdminUserGaldeTo;
    @NonNull
    public final com.lorvofen.base.widget.SwitchButton sbMuteFollowInvite;
    @NonNull
    public final com.lorvofen.base.widget.SwitchButton sbSearchPk;
    @NonNull
    public final android.widget.TextView tvDuration;

    /**
     * Receives views the subclass has already looked up and cast. _localFieldCount is the number
     * of observable fields the binding tracks, handed on to ViewDataBinding unchanged.
     */
    protected FragmentGaldeToSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.LinearLayoutCompat llPkTime,
        android.widget.RelativeLayout rlAcceptPkInvite,
        android.widget.RelativeLayout rlAllowAdminUsePk,
        android.widget.RelativeLayout rlMuteFollowInvite,
        android.widget.RelativeLayout rlSearchPk,
        com.lorvofen.base.widget.SwitchButton sbAccceptPkInvite,
        com.lorvofen.base.widget.SwitchButton sbAdminUserGaldeTo,
        com.lorvofen.base.widget.SwitchButton sbMuteFollowInvite,
        com.lorvofen.base.widget.SwitchButton sbSearchPk,
        android.widget.TextView tvDuration) {
        // The superclass must be set up first. Every view field is final, so this constructor is
        // the only place each one is assigned, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.llPkTime = llPkTime;
        this.rlAcceptPkInvite = rlAcceptPkInvite;
        this.rlAllowAdminUsePk = rlAllowAdminUsePk;
        this.rlMuteFollowInvite = rlMuteFollowInvite;
        this.rlSearchPk = rlSearchPk;
        this.sbAccceptPkInvite = sbAccceptPkInvite;
        this.sbAdminUserGaldeTo = sbAdminUserGaldeTo;
        this.sbMuteFollowInvite = sbMuteFollowInvite;
        this.sbSearchPk = sbSearchPk;
        this.tvDuration = tvDuration;
    }


    @NonNull
    public static FragmentGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers that have no custom component
        // need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentGaldeToSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_pk_setting, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class inflateInternal
        // produces.
        return (FragmentGaldeToSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_pk_setting, root, attachToRoot, component);
    }
    @Nullable
    @Deprecated
    public static FragmentGaldeToSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is annotated Nullable, so callers must check it before reading the view
        // fields.
        return (FragmentGaldeToSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_room_pk_setting);
    }
    @Nullable
    public static FragmentGaldeToSettingBinding bind(@NonNull View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
