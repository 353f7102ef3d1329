/*
 * Holds a typed reference to the single list of the country chat room layout. Every static inflate
 * and bind overload ends in the data binding library inflating or binding
 * R.layout.fragment_country_chat_room_list_new. A concrete subclass supplies the list view to the
 * constructor once, and the field never changes afterwards.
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

public abstract class FragmentCountryChatRoomListNewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * Subclasses pass the list view found in the inflated tree; the base constructor runs first so
     * the binding is registered before the field is set.
     */
    protected FragmentCountryChatRoomListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null if none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only to compute layout parameters and the
        // root is returned detached.
        return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are what the single-argument overload relies on.
        return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, null, false, component);
    }

    public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library hands back this layout's binding type for a view inflated
        // from fragment_country_chat_room_list_new.
        return (FragmentCountryChatRoomListNewBinding)bind(component, view, R.layout.fragment_country_chat_room_list_new);
    }
}
