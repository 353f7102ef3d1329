/*
 * Declares the twenty views of the item_chat_room_online_list_new row as public final fields,
 * assigned once from a protected constructor that a subclass calls. The same row is reused by
 * ItemChatRoomDetailMemberListBinding, which wraps its user child through bind here. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * reaches ViewDataBinding.bind with it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

public abstract class ItemChatRoomOnlineListNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    /**
     * Like btn, chatRoomNiceNum, llLevelInfo and nickNameBlurView, this field is typed only as
     * View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final View btn;

    @NonNull
    public final ImageView chatRoomActive;

    @NonNull
    public final ImageView chatRoomAuthType;

    @NonNull
    public final ImageView chatRoomCharm;

    /**
     * Written with its full name but the same type as the imported ImageView used by the other
     * image fields.
     */
    @NonNull
    public final android.widget.ImageView chatRoomIsSeat;

    @NonNull
    public final View chatRoomNiceNum;

    @NonNull
    public final ImageView chatRoomWealth;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final ImageView imageRoomState;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final ImageView isOnline;

    @NonNull
    public final View llLevelInfo;

    @NonNull
    public final View nickNameBlurView;

    /**
     * Uses the app's TextViewUserName widget instead of a plain TextView, so text handling follows
     * that class.
     */
    @NonNull
    public final TextViewUserName nickname;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textVisitor;

    @NonNull
    public final ImageView vipMedal;

    /**
     * The twenty views must be passed in exactly the declared field order, because a subclass
     * supplies them positionally. Swapping two arguments of the same type, such as two ImageViews,
     * would compile but wire the wrong views.
     */
    protected ItemChatRoomOnlineListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , View bgView
        , View btn
        , ImageView chatRoomActive
        , ImageView chatRoomAuthType
        , ImageView chatRoomCharm
        , android.widget.ImageView chatRoomIsSeat
        , View chatRoomNiceNum
        , ImageView chatRoomWealth
        , CheckBox checkbox
        , ImageView iconSvip
        , ImageView imageRoomState
        , ImageView imageSex
        , ImageView isOnline
        , View llLevelInfo
        , View nickNameBlurView
        , TextViewUserName nickname
        , TextView textTime
        , TextView textVisitor
        , ImageView vipMedal
    ) {
        // The superclass receives the binding component, the root and _localFieldCount before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bgView = bgView;
        this.btn = btn;
        this.chatRoomActive = chatRoomActive;
        this.chatRoomAuthType = chatRoomAuthType;
        this.chatRoomCharm = chatRoomCharm;
        this.chatRoomIsSeat = chatRoomIsSeat;
        this.chatRoomNiceNum = chatRoomNiceNum;
        this.chatRoomWealth = chatRoomWealth;
        this.checkbox = checkbox;
        this.iconSvip = iconSvip;
        this.imageRoomState = imageRoomState;
        this.imageSex = imageSex;
        this.isOnline = isOnline;
        this.llLevelInfo = llLevelInfo;
        this.nickNameBlurView = nickNameBlurView;
        this.nickname = nickname;
        this.textTime = textTime;
        this.textVisitor = textVisitor;
        this.vipMedal = vipMedal;
    }

    @NonNull
    public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type to this class for the row layout.
        return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, null, false, component);
    }

    public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view) {
        // This is the path ItemChatRoomDetailMemberListBinding takes for its nested user view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of item_chat_room_online_list_new, so that the
        // library returns a binding of this type.
        return (ItemChatRoomOnlineListNewBinding)bind(component, view, R.layout.item_chat_room_online_list_new);
    }
}
