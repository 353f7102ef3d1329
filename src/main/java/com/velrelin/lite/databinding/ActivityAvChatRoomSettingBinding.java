/*
 * Gives typed access to eight views of activity_av_chat_room_setting: five TextLay rows, the
 * avatar edit view, the group avatar image and the introduction text. It also holds one bindable
 * ChatRoomStatsViewModel variable. The setter is abstract; the subclass stores the model, marks it
 * dirty and schedules a rebind, while the getter just reads the field back. Static inflate and
 * bind methods create the binding or attach it to an existing view. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.chatroom5.ChatRoomStatsViewModel;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityAvChatRoomSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextLay avChatRoomAdminList;

    @NonNull
    public final TextLay avChatRoomBlockList;

    @NonNull
    public final TextLay avChatRoomChatLimit;

    @NonNull
    public final TextLay avChatRoomIntroduce;

    @NonNull
    public final TextLay avChatRoomTitle;

    @NonNull
    public final View avatarModify;

    @NonNull
    public final ImageView groupAvatar;

    @NonNull
    public final TextView groupIntroduction;

    @Bindable
    protected ChatRoomStatsViewModel mAVChatRoomStats;

    protected ActivityAvChatRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextLay avChatRoomAdminList
        , TextLay avChatRoomBlockList
        , TextLay avChatRoomChatLimit
        , TextLay avChatRoomIntroduce
        , TextLay avChatRoomTitle
        , View avatarModify
        , ImageView groupAvatar
        , TextView groupIntroduction
    ) {
        // The base class gets the observed-field count chosen by the subclass; all eight views are
        // stored before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.avChatRoomAdminList = avChatRoomAdminList;
        this.avChatRoomBlockList = avChatRoomBlockList;
        this.avChatRoomChatLimit = avChatRoomChatLimit;
        this.avChatRoomIntroduce = avChatRoomIntroduce;
        this.avChatRoomTitle = avChatRoomTitle;
        this.avatarModify = avatarModify;
        this.groupAvatar = groupAvatar;
        this.groupIntroduction = groupIntroduction;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted, and then the
     * LiveData reads are skipped and null values reach the views.
     */
    public abstract void setAVChatRoomStats(@Nullable ChatRoomStatsViewModel aVChatRoomStats);

    @Nullable
    public ChatRoomStatsViewModel getAVChatRoomStats() {
        // Returns the reference last set, possibly null.
        return mAVChatRoomStats;
    }

    @NonNull
    public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false returns the inflated view detached; root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityAvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is given, so the root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ActivityAvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, null, false, component);
    }

    public static ActivityAvChatRoomSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAvChatRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an activity_av_chat_room_setting layout for the cast to
        // succeed.
        return (ActivityAvChatRoomSettingBinding)bind(component, view, R.layout.activity_av_chat_room_setting);
    }
}
