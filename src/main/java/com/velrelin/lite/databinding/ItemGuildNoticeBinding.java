/*
 * Abstract data-binding holder for the item_guild_notice layout. It exposes the layout's action
 * texts, the enter-room view, the action container and a nested binding for an included user-info
 * layout as final fields. Every static inflate and bind method ends in the data binding library,
 * which inflates or scans the layout and builds the concrete subclass. That subclass's constructor
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.velrelin.lite.R;

public abstract class ItemGuildNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionHint;

    @NonNull
    public final TextView applyAgree;

    @NonNull
    public final TextView applyBlock;

    @NonNull
    public final TextView applyRefuse;

    @NonNull
    public final View enterRoom;

    @NonNull
    public final View llApplyAction;

    @NonNull
    public final ViewApplyNoticeCommonUserInfoBinding viewDetail;

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
     * track, and each view argument is stored as given.
     */
    protected ItemGuildNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionHint
        , TextView applyAgree
        , TextView applyBlock
        , TextView applyRefuse
        , View enterRoom
        , View llApplyAction
        , ViewApplyNoticeCommonUserInfoBinding viewDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionHint = actionHint;
        this.applyAgree = applyAgree;
        this.applyBlock = applyBlock;
        this.applyRefuse = applyRefuse;
        this.enterRoom = enterRoom;
        this.llApplyAction = llApplyAction;
        this.viewDetail = viewDetail;
    }

    /**
     * Inflates with root supplying layout params, and adds the view to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root that has no parent layout params.
        return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, null, false, component);
    }

    public static ItemGuildNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuildNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for this layout id, and the cast assumes view was
        // inflated from item_guild_notice.
        return (ItemGuildNoticeBinding)bind(component, view, R.layout.item_guild_notice);
    }
}
