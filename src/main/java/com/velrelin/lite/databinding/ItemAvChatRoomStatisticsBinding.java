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

public abstract class ItemAvChatRoomStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final TextView activeValue;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imageActive;

    @NonNull
    public final ImageView imageCharm;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final ImageView imageSvip;

    @NonNull
    public final ImageView imageVip;

    @NonNull
    public final ImageView imageWealth;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView skillTimes;

    protected ItemAvChatRoomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activeValue
        , CircleImageView avatar
        , ImageView imageActive
        , ImageView imageCharm
        , ImageView imageSex
        , ImageView imageSvip
        , ImageView imageVip
        , ImageView imageWealth
        , TextView nickname
        , TextView skillTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeValue = activeValue;
        this.avatar = avatar;
        this.imageActive = imageActive;
        this.imageCharm = imageCharm;
        this.imageSex = imageSex;
        this.imageSvip = imageSvip;
        this.imageVip = imageVip;
        this.imageWealth = imageWealth;
        this.nickname = nickname;
        this.skillTimes = skillTimes;
    }

    @NonNull
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_statistics, null, false, component);
    }

    public static ItemAvChatRoomStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAvChatRoomStatisticsBinding)bind(component, view, R.layout.item_av_chat_room_statistics);
    }
}
