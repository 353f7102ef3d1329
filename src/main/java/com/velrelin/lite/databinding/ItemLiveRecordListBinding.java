/*
 * Abstract data-binding holder for item_live_record_list. It exposes a circular avatar, a sex
 * image, three chat-room badge images, the nickname and two texts for live type and time as final
 * fields. Its static factories hand inflation or binding to the data binding library, which
 * creates the concrete subclass and fills these fields through the protected constructor.
 * Overloads without a component use DataBindingUtil's default one.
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

public abstract class ItemLiveRecordListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView chatRoomActive;

    @NonNull
    public final ImageView chatRoomCharm;

    @NonNull
    public final ImageView chatRoomWealth;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TextView tvTime;

    /**
     * Only subclasses call this. Arguments are stored in the order received, so a subclass must
     * pass views in this parameter order.
     */
    protected ItemLiveRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView chatRoomActive
        , ImageView chatRoomCharm
        , ImageView chatRoomWealth
        , ImageView imageSex
        , TextView nickname
        , TextView tvLiveType
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.chatRoomActive = chatRoomActive;
        this.chatRoomCharm = chatRoomCharm;
        this.chatRoomWealth = chatRoomWealth;
        this.imageSex = imageSex;
        this.nickname = nickname;
        this.tvLiveType = tvLiveType;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_live_record_list with the default component, adding it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root with no parent layout params.
        return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, null, false, component);
    }

    public static ItemLiveRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for this layout, and the cast relies on view having come
        // from item_live_record_list.
        return (ItemLiveRecordListBinding)bind(component, view, R.layout.item_live_record_list);
    }
}
