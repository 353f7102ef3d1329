/*
 * Gives typed access to the room web screen's tab strip, paging view and three plain views, and
 * creates the binding. The static inflate and bind overloads send R.layout.activity_room_web to
 * the ViewDataBinding library. The library returns the concrete subclass, which locates the five
 * views and passes them to the protected constructor. Callers usually connect tabLayout and
 * viewPager to each other; the binding itself does not link them.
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

/**
 * Abstract holder for five views of the room web layout; focusable, group and imageMore are typed
 * only as View.
 */
public abstract class ActivityRoomWebBinding extends ViewDataBinding {

    @NonNull
    public final View focusable;

    @NonNull
    public final View group;

    @NonNull
    public final View imageMore;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored in the same-named fields, so the subclass must pass the views in
     * exactly this order.
     */
    protected ActivityRoomWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View focusable
        , View group
        , View imageMore
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusable = focusable;
        this.group = group;
        this.imageMore = imageMore;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRoomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers can omit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the library chooses the
        // binding class from the layout id.
        return ViewDataBinding.<ActivityRoomWebBinding>inflateInternal(inflater, R.layout.activity_room_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached until the caller adds it somewhere.
        return ViewDataBinding.<ActivityRoomWebBinding>inflateInternal(inflater, R.layout.activity_room_web, null, false, component);
    }

    public static ActivityRoomWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only if the library
        // returns the subclass for R.layout.activity_room_web.
        return (ActivityRoomWebBinding)bind(component, view, R.layout.activity_room_web);
    }
}
