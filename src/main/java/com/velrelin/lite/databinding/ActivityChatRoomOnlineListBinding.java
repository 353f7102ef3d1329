/*
 * Abstract data-binding type for the chat room online list layout, exposing a search input, a
 * refresh layout and two recyclers as final fields. Its static factories inflate
 * activity_chat_room_online_list through inflateInternal, or wrap an existing view through bind,
 * and cast the result to this type. Where no component is passed, DataBindingUtil's default is
 * used. ActivityChatRoomOnlineListBindingImpl fills the fields from its mapBindings array.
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

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChatRoomOnlineListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView onlineListRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final InputLayoutView search;

    @NonNull
    public final RecyclerView searchRecycler;

    /**
     * The parameter order is fixed: the Impl passes bindings[3], [2], [1] and [4] in exactly this
     * order. Swapping two of the RecyclerView arguments would compile but put each list in the
     * wrong field.
     */
    protected ActivityChatRoomOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView onlineListRecycler
        , SmartRefreshLayout refreshLayout
        , InputLayoutView search
        , RecyclerView searchRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineListRecycler = onlineListRecycler;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchRecycler = searchRecycler;
    }

    @NonNull
    public static ActivityChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app has registered one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ActivityChatRoomOnlineListBinding)inflateInternal(inflater, R.layout.activity_chat_room_online_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // A null root is allowed only with attachToRoot false; the layout id selects the binding
        // class.
        return (ActivityChatRoomOnlineListBinding)inflateInternal(inflater, R.layout.activity_chat_room_online_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomOnlineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomOnlineListBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        // Returns the binding for a view that was already inflated from this layout.
        return (ActivityChatRoomOnlineListBinding)bind(bindingComponent, view, R.layout.activity_chat_room_online_list);
    }
}
