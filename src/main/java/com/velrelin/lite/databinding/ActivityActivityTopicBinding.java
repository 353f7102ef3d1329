/*
 * Gives typed access to the RecyclerView and CommonToolbar of the activity_activity_topic layout.
 * Static factories either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads go through inflateInternal and the bind overloads through the base bind, all
 * with this one layout id. The shorter forms use DataBindingUtil's default component, and a
 * subclass supplies both views through the protected constructor.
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

public abstract class ActivityActivityTopicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CommonToolbar toolbar;

    protected ActivityActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , CommonToolbar toolbar
    ) {
        // The base class is set up first; the two views are then stored in final fields before the
        // binding escapes the constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<ActivityActivityTopicBinding>inflateInternal(inflater, R.layout.activity_activity_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root receives no container layout parameters.
        return ViewDataBinding.<ActivityActivityTopicBinding>inflateInternal(inflater, R.layout.activity_activity_topic, null, false, component);
    }

    public static ActivityActivityTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an activity_activity_topic layout.
        return (ActivityActivityTopicBinding)bind(component, view, R.layout.activity_activity_topic);
    }
}
