/*
 * Abstract data binding for the fragment_av_chat_room_ranking_sort layout, exposing a TabLayout, a
 * plain View named viewContent and a ViewPager2. All inflate and bind overloads end at
 * ViewDataBinding helpers keyed by the layout id. The forms without a component supply
 * DataBindingUtil's default component. The concrete subclass passes the three views to the
 * protected constructor in the order tab layout, content view, pager, and they stay fixed
 * afterwards.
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

public abstract class FragmentAvChatRoomRankingSortBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewContent;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view reference is final and assigned once here, so callers can keep the fields for the
     * binding's lifetime.
     */
    protected FragmentAvChatRoomRankingSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , View viewContent
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewContent = viewContent;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root is detached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, null, false, component);
    }

    public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view) {
        // Same binding path as inflate, for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAvChatRoomRankingSortBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking_sort);
    }
}
