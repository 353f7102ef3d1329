/*
 * Holds typed references to the views of the item_av_chat_room_recommend layout: a plain View, an
 * ImageView and two TextViews. It also provides static factories for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * public final fields.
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

public abstract class ItemAvChatRoomRecommendBinding extends ViewDataBinding {

    @NonNull
    public final View baseContent;

    @NonNull
    public final ImageView groupAvatar;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupOnline;

    /**
     * The expected argument order is baseContent, groupAvatar, groupName, groupOnline. groupName
     * and groupOnline are both TextView, so an order mistake would compile and cast without error.
     * The two labels would simply be swapped on screen.
     */
    protected ItemAvChatRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View baseContent
        , ImageView groupAvatar
        , TextView groupName
        , TextView groupOnline
    ) {
        // The field count goes to the base class, which uses it to size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContent = baseContent;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupOnline = groupOnline;
    }

    @NonNull
    public static ItemAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so the three- and four-argument forms inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is attached to root. Otherwise a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.item_av_chat_room_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves through the two-argument form with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the returned root is detached.
        return ViewDataBinding.<ItemAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.item_av_chat_room_recommend, null, false, component);
    }

    public static ItemAvChatRoomRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on view being inflated from item_av_chat_room_recommend for the cast to this type
        // to hold.
        return (ItemAvChatRoomRecommendBinding)bind(component, view, R.layout.item_av_chat_room_recommend);
    }
}
