/*
 * Gives typed access to the ViewPager2 in the activity_activity_square layout, through static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with this layout id, and both bind overloads end in the
 * base bind with the same id. The shorter overloads fill in DataBindingUtil's default component. A
 * subclass passes the pager found in the layout through the protected constructor.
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
import com.velrelin.lite.R;

public abstract class ActivityActivitySquareBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityActivitySquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager
    ) {
        // The base class keeps the component, root and count of observed fields; the pager is
        // assigned right after, so it is set before any caller receives the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityActivitySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new root is returned unattached, and root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityActivitySquareBinding>inflateInternal(inflater, R.layout.activity_activity_square, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<ActivityActivitySquareBinding>inflateInternal(inflater, R.layout.activity_activity_square, null, false, component);
    }

    public static ActivityActivitySquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivitySquareBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_activity_square layout for this cast to hold.
        return (ActivityActivitySquareBinding)bind(component, view, R.layout.activity_activity_square);
    }
}
