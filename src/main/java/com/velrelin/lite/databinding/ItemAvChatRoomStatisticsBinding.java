/*
 * Holds typed references for the item_av_chat_room_statistics layout: three TextViews and a nested
 * ViewUserCommonBinding for an included layout. It also provides static factories. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * resolves to ViewDataBinding.bind. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent(). A subclass builds the views and the nested binding, then
 * hands them to the protected constructor for storage in public final fields.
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

public abstract class ItemAvChatRoomStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final TextView activeValue;

    @NonNull
    public final TextView listIndex;

    @NonNull
    public final TextView skillTimes;

    /**
     * A complete binding for the included layout rather than a single view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ViewUserCommonBinding viewUser;

    /**
     * Arguments arrive as activeValue, listIndex, skillTimes, viewUser. The three TextViews are
     * interchangeable to the compiler, so an ordering slip would show the values under the wrong
     * labels without any error.
     */
    protected ItemAvChatRoomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activeValue
        , TextView listIndex
        , TextView skillTimes
        , ViewUserCommonBinding viewUser
    ) {
        // _localFieldCount sets the number of observed-field slots the base class allocates.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeValue = activeValue;
        this.listIndex = listIndex;
        this.skillTimes = skillTimes;
        this.viewUser = viewUser;
    }

    @NonNull
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inserts the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root. False with a non-null root uses root only for
        // layout parameters.
        return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag return a detached root with no container layout
        // parameters.
        return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_statistics, null, false, component);
    }

    public static ItemAvChatRoomStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_av_chat_room_statistics.
        return (ItemAvChatRoomStatisticsBinding)bind(component, view, R.layout.item_av_chat_room_statistics);
    }
}
