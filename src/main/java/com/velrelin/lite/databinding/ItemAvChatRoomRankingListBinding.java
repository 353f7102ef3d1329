/*
 * Holds typed references to the views of the item_av_chat_room_ranking_list layout: a
 * CircleImageView, two TextViews, and the TextViewUserName and TextViewUserNo widgets. It also
 * provides static factories for that layout. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload resolves to
 * ViewDataBinding.bind. The component-less forms pass DataBindingUtil.getDefaultComponent(). A
 * subclass gathers the views and passes them to the protected constructor, which keeps them in
 * public final fields.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomRankingListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView grossValue;

    @NonNull
    public final TextViewUserName tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextViewUserNo tvUserNo;

    /**
     * Views must arrive in this order: avatar, grossValue, tvName, tvRank, tvUserNo. grossValue
     * and tvRank share the TextView type, so a swapped argument would pass both the compiler and
     * the cast. The rank and value texts would then appear in each other's place.
     */
    protected ItemAvChatRoomRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView grossValue
        , TextViewUserName tvName
        , TextView tvRank
        , TextViewUserNo tvUserNo
    ) {
        // _localFieldCount is forwarded unchanged and sets how many observed-field slots the base
        // class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.grossValue = grossValue;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvUserNo = tvUserNo;
    }

    @NonNull
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form, so both resolve the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root. False with a non-null root uses root only
        // for layout parameters.
        return ViewDataBinding.<ItemAvChatRoomRankingListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the returned root is detached and has no container
        // layout parameters.
        return ViewDataBinding.<ItemAvChatRoomRankingListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, null, false, component);
    }

    public static ItemAvChatRoomRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_av_chat_room_ranking_list, the layout id handed to
        // the base method.
        return (ItemAvChatRoomRankingListBinding)bind(component, view, R.layout.item_av_chat_room_ranking_list);
    }
}
