/*
 * Declares the five views of a game ranking row as public final fields: a CircleImageView avatar,
 * three TextViews and an ImageView. A subclass fills them from its constructor. Every inflate
 * overload leads to ViewDataBinding.inflateInternal with the item_chat_room_game_ranking_list
 * layout, and every bind overload leads to ViewDataBinding.bind with the same id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatRoomGameRankingListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView grossValue;

    @NonNull
    public final ImageView iconRank;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvRank;

    /**
     * The view arguments must arrive in the declared field order (avatar, grossValue, iconRank,
     * name, tvRank) because the subclass passes them positionally.
     */
    protected ItemChatRoomGameRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView grossValue
        , ImageView iconRank
        , TextView name
        , TextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.grossValue = grossValue;
        this.iconRank = iconRank;
        this.name = name;
        this.tvRank = tvRank;
    }

    @NonNull
    public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type. inflateInternal inflates the layout
        // through the data-binding library and returns the binding it creates for this layout id.
        return ViewDataBinding.<ItemChatRoomGameRankingListBinding>inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give an unattached row that has no parent layout params.
        return ViewDataBinding.<ItemChatRoomGameRankingListBinding>inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, null, false, component);
    }

    public static ItemChatRoomGameRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomGameRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding the library returns for this layout id is this type.
        return (ItemChatRoomGameRankingListBinding)bind(component, view, R.layout.item_chat_room_game_ranking_list);
    }
}
