/*
 * Abstract data binding for the fragment_av_chat_room_ranking layout. It exposes head, a nested
 * binding for the included ranking list header, and a RecyclerView named recycler. Inflate and
 * bind overloads without a component pass DataBindingUtil's default one, and all of them hand the
 * layout id to ViewDataBinding helpers that produce the concrete subclass. That subclass fills
 * both fields through the protected constructor. Because head is itself a binding, its views are
 * reached through its own fields rather than from here.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class FragmentAvChatRoomRankingBinding extends ViewDataBinding {

    /**
     * head is a full binding for the included header layout; the subclass tracks it as an
     * observable field and rebinds it along with this one.
     */
    @NonNull
    public final ViewAvChatRoomRankingListHeaderBinding head;

    @NonNull
    public final RecyclerView recycler;

    protected FragmentAvChatRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAvChatRoomRankingListHeaderBinding head
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, null, false, component);
    }

    public static FragmentAvChatRoomRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAvChatRoomRankingBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking);
    }
}
