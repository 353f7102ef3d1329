/*
 * Gives typed access to the activity_group_member_manager layout: a FrameLayout, a RadioGroup, two
 * UnReadRadioButton fields and an InputLayoutView. Every inflate and bind overload resolves the
 * same layout id through ViewDataBinding and returns this abstract type. The fields are set once
 * by the protected constructor, called from a concrete subclass. No bindable variable exists, so
 * callers drive the views directly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.velrelin.lite.R;

public abstract class ActivityGroupMemberManagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final UnReadRadioButton radioAdmin;

    /**
     * Exposed next to the two UnReadRadioButton fields, so the group and each button can be
     * handled without a findViewById lookup.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final UnReadRadioButton radioMember;

    @NonNull
    public final InputLayoutView search;

    protected ActivityGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , UnReadRadioButton radioAdmin
        , RadioGroup radioGroup
        , UnReadRadioButton radioMember
        , InputLayoutView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.radioAdmin = radioAdmin;
        this.radioGroup = radioGroup;
        this.radioMember = radioMember;
        this.search = search;
    }

    /**
     * attachToRoot true adds the inflated tree to root straight away.
     */
    @NonNull
    public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, root, attachToRoot, component);
    }

    /**
     * No parent and no attach; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, null, false, component);
    }

    /**
     * Use for a view already inflated from activity_group_member_manager.
     */
    public static ActivityGroupMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupMemberManagerBinding)bind(component, view, R.layout.activity_group_member_manager);
    }
}
