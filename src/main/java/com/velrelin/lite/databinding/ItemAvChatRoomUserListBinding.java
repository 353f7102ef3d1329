/*
 * Holds typed references for the item_av_chat_room_user_list layout: a nickname TextView, a
 * CircleImageView avatar and seven ImageViews. It also provides static factories for that layout.
 * Every inflate overload resolves to ViewDataBinding.inflateInternal with this layout id, and each
 * bind overload resolves to ViewDataBinding.bind. Component-less forms pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the nine views and hands them to the
 * protected constructor, which stores them in public final fields.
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

public abstract class ItemAvChatRoomUserListBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickname;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    @NonNull
    public final android.widget.ImageView imageSex;

    @NonNull
    public final android.widget.ImageView iconSvip;

    @NonNull
    public final android.widget.ImageView iconWealth;

    @NonNull
    public final android.widget.ImageView iconCharm;

    @NonNull
    public final android.widget.ImageView iconActive;

    @NonNull
    public final android.widget.ImageView userRole;

    @NonNull
    public final android.widget.ImageView vipMedal;

    /**
     * Seven consecutive parameters share the ImageView type, from imageSex to vipMedal. Their
     * position is therefore the only thing that tells them apart. Passing any two of them in
     * swapped order compiles and casts without error, but the icons then end up in the wrong
     * places.
     */
    protected ItemAvChatRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nickname
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView imageSex
        , android.widget.ImageView iconSvip
        , android.widget.ImageView iconWealth
        , android.widget.ImageView iconCharm
        , android.widget.ImageView iconActive
        , android.widget.ImageView userRole
        , android.widget.ImageView vipMedal
    ) {
        // _localFieldCount sets how many observed-field slots the base class keeps, and zero means
        // none.
        super(_bindingComponent, _root, _localFieldCount);
        this.nickname = nickname;
        this.avatar = avatar;
        this.imageSex = imageSex;
        this.iconSvip = iconSvip;
        this.iconWealth = iconWealth;
        this.iconCharm = iconCharm;
        this.iconActive = iconActive;
        this.userRole = userRole;
        this.vipMedal = vipMedal;
    }

    @NonNull
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False with a non-null root takes only
        // layout parameters from it.
        return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument form, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached root with no container layout
        // parameters.
        return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, null, false, component);
    }

    public static ItemAvChatRoomUserListBinding bind(@NonNull View view) {
        // For a view that is already inflated, this wraps the base bind call with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_av_chat_room_user_list.
        return (ItemAvChatRoomUserListBinding)bind(component, view, R.layout.item_av_chat_room_user_list);
    }
}
