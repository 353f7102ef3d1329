/*
 * Declares typed view fields for a party-moment list row and the static entry points that produce
 * a binding for R.layout.item_chat_room_party_moment_list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, so the
 * data binding library chooses the concrete subclass that fills the fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatRoomPartyMomentListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarAccept;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final ImageView imgReward;

    @NonNull
    public final View llItem;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final View viewSpace;

    /**
     * Subclasses call this with views already found in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected ItemChatRoomPartyMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarAccept
        , ImageView iconSvip
        , ImageView imgReward
        , View llItem
        , TextView tvValue
        , CircleImageView userAvatar
        , View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarAccept = avatarAccept;
        this.iconSvip = iconSvip;
        this.imgReward = imgReward;
        this.llItem = llItem;
        this.tvValue = tvValue;
        this.userAvatar = userAvatar;
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one has been set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ItemChatRoomPartyMomentListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and without layout
        // parameters from a parent.
        return ViewDataBinding.<ItemChatRoomPartyMomentListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, null, false, component);
    }

    public static ItemChatRoomPartyMomentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomPartyMomentListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by this layout id; the cast assumes view was inflated from
        // item_chat_room_party_moment_list.
        return (ItemChatRoomPartyMomentListBinding)bind(component, view, R.layout.item_chat_room_party_moment_list);
    }
}
