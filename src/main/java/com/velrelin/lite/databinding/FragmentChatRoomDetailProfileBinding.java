/*
 * Declares the typed handle for the fragment_chat_room_detail_profile layout. It exposes six
 * views: a plain View, an ImageView, a RecyclerView, two RadioGroups and a TextView. The inflate
 * overloads create the tree through inflateInternal with the layout id. The bind overloads attach
 * to an existing tree, and each form without a component uses
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the six views and passes them
 * to the protected constructor in declaration order.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class FragmentChatRoomDetailProfileBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View chatRoomSupport;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final RecyclerView groupRecycler;

    @NonNull
    public final RadioGroup groupSort;

    /**
     * A RadioGroup, like groupSort, despite its differing name.
     */
    @NonNull
    public final RadioGroup llGroup;

    @NonNull
    public final TextView tvCountryState;

    /**
     * Parameters arrive in field order (chatRoomSupport, countryFlag, groupRecycler, groupSort,
     * llGroup, tvCountryState). Callers must pass them in this order, because two RadioGroups sit
     * side by side and a swap would still compile.
     */
    protected FragmentChatRoomDetailProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View chatRoomSupport
        , ImageView countryFlag
        , RecyclerView groupRecycler
        , RadioGroup groupSort
        , RadioGroup llGroup
        , TextView tvCountryState
    ) {
        // Only the count is passed up; the six views are stored below and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRoomSupport = chatRoomSupport;
        this.countryFlag = countryFlag;
        this.groupRecycler = groupRecycler;
        this.groupSort = groupSort;
        this.llGroup = llGroup;
        this.tvCountryState = tvCountryState;
    }

    @NonNull
    public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatRoomDetailProfileBinding>inflateInternal(inflater, R.layout.fragment_chat_room_detail_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the root unattached and without parent layout params, so the caller attaches it.
        return ViewDataBinding.<FragmentChatRoomDetailProfileBinding>inflateInternal(inflater, R.layout.fragment_chat_room_detail_profile, null, false, component);
    }

    public static FragmentChatRoomDetailProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRoomDetailProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects R.layout.fragment_chat_room_detail_profile to resolve to this class.
        return (FragmentChatRoomDetailProfileBinding)bind(component, view, R.layout.fragment_chat_room_detail_profile);
    }
}
