/*
 * Declares the data-binding handle for dialog_av_chat_room_user_list: a back view, a ViewPager2
 * and a TabLayout, each set once by the constructor. Every inflate and bind factory passes this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the runtime builds
 * the concrete subclass DialogAvChatRoomUserListBindingImpl. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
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
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class DialogAvChatRoomUserListBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so imageBack gives access only to View methods whatever class the
     * layout uses.
     */
    @NonNull
    public final View imageBack;

    @NonNull
    public final ViewPager2 onlineViewPager;

    @NonNull
    public final TabLayout tabLayout;

    protected DialogAvChatRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imageBack
        , ViewPager2 onlineViewPager
        , TabLayout tabLayout
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.onlineViewPager = onlineViewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the inflated tree is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, null, false, component);
    }

    public static DialogAvChatRoomUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAvChatRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats an already inflated view as dialog_av_chat_room_user_list; the cast holds only if
        // the runtime maps that layout to this type.
        return (DialogAvChatRoomUserListBinding)bind(component, view, R.layout.dialog_av_chat_room_user_list);
    }
}
