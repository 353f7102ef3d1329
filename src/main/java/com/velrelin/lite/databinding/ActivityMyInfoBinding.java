/*
 * Gives typed access to the profile info layout: an avatar ImageView, seven TextLay rows and a
 * plain View for the label, plus static factories. inflate builds the tree from activity_my_info
 * and returns its binding, and bind wraps a view already inflated from that layout. Every overload
 * without a component hands DataBindingUtil's default component to the deprecated variant that
 * does the work.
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
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView myAvatar;

    @NonNull
    public final TextLay userBirthday;

    @NonNull
    public final TextLay userCountry;

    @NonNull
    public final TextLay userHobby;

    /**
     * Typed only as View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View userLabel;

    @NonNull
    public final TextLay userNickname;

    @NonNull
    public final TextLay userSex;

    @NonNull
    public final TextLay userSign;

    @NonNull
    public final TextLay userState;

    protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView myAvatar
        , TextLay userBirthday
        , TextLay userCountry
        , TextLay userHobby
        , View userLabel
        , TextLay userNickname
        , TextLay userSex
        , TextLay userSign
        , TextLay userState
    ) {
        // Parameters are in name order and are stored as given; the subclass decides which
        // inflated view fills each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.myAvatar = myAvatar;
        this.userBirthday = userBirthday;
        this.userCountry = userCountry;
        this.userHobby = userHobby;
        this.userLabel = userLabel;
        this.userNickname = userNickname;
        this.userSex = userSex;
        this.userSign = userSign;
        this.userState = userState;
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached.
        return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
    }

    public static ActivityMyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_info.
        return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
    }
}
