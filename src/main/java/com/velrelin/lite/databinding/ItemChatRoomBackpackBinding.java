/*
 * Declares the data-binding type for the chat room backpack layout, which exposes a ViewPager2 and
 * a CustomTabLayout and declares no bound variables. Every static factory routes through the
 * data-binding library. The inflate overloads call inflateInternal with item_chat_room_backpack,
 * and the bind overloads wrap an existing view; the library creates the concrete subclass
 * registered for that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ItemChatRoomBackpackBinding extends ViewDataBinding {
    /**
     * Receives the two child views already resolved by the concrete subclass; _localFieldCount is
     * the number of observable fields that subclass tracks.
     */
    protected ItemChatRoomBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 bagViewPager, CustomTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagViewPager = bagViewPager;
        this.tabLayout = tabLayout;
    }

    public final ViewPager2 bagViewPager;

    public final CustomTabLayout tabLayout;

    /**
     * Delegates to the component overload with the default component, so both paths inflate the
     * same layout.
     */
    @NonNull
    public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomBackpackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, null, false, component);
    }

    /**
     * The layout id tells the library which binding to create for view, and the result is cast to
     * this type.
     */
    @Nullable
    @Deprecated
    public static ItemChatRoomBackpackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatRoomBackpackBinding)bind(component, view, R.layout.item_chat_room_backpack);
    }
}
