/*
 * Abstract data binding for the fragment_my_room layout that holds final references to five of its
 * views. It offers static factories that either inflate the layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding, which builds the concrete subclass registered
 * for R.layout.fragment_my_room, so a caller gets back a binding with its fields already filled.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public abstract class FragmentMyRoomBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final View imageCreateRoom;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only subclasses call this, after they have looked the views up. _localFieldCount tells the
     * base class how many observed objects to track, and each view argument is stored as passed.
     */
    protected FragmentMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryList
        , View imageCreateRoom
        , SmartRefreshLayout refreshLayout
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.imageCreateRoom = imageCreateRoom;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which is null unless the app
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null; when it is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMyRoomBinding>inflateInternal(inflater, R.layout.fragment_my_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters declared on the layout's outer view are not applied
        // until the caller puts it in a container.
        return ViewDataBinding.<FragmentMyRoomBinding>inflateInternal(inflater, R.layout.fragment_my_room, null, false, component);
    }

    public static FragmentMyRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding is made for view, and the cast holds only
        // when that id maps to this class.
        return (FragmentMyRoomBinding)bind(component, view, R.layout.fragment_my_room);
    }
}
