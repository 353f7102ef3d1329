/*
 * Gives typed, final references to four views of the activity_couple_ring_box layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in ViewDataBinding.bind, so the library chooses and constructs the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;

public abstract class ActivityCoupleRingBoxBinding extends ViewDataBinding {

    @NonNull
    public final View detail;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final View send;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Superclass setup runs before the fields are assigned. Because detail and send are both plain
     * View, a subclass that passed them in swapped order would still compile but would bind the
     * wrong views.
     */
    protected ActivityCoupleRingBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View detail
        , RecyclerView recycler
        , View send
        , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.recycler = recycler;
        this.send = send;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated tree and, only when attachToRoot is true,
        // also takes it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached.
        return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, null, false, component);
    }

    public static ActivityCoupleRingBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoupleRingBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoupleRingBoxBinding)bind(component, view, R.layout.activity_couple_ring_box);
    }
}
