/*
 * Gives typed access to the single list view of the reward record layout and creates the binding
 * for it. Each inflate or bind overload delegates to the ViewDataBinding library with
 * R.layout.activity_reward_record. The library returns the concrete subclass, which passes the
 * located RecyclerView to the protected constructor. The constructor stores it in the recyclerView
 * field for callers to set an adapter on.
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

/**
 * Abstract holder whose only view field is the RecyclerView of the reward record layout.
 */
public abstract class ActivityRewardRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is unattached and uses no
        // parent layout parameters.
        return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, null, false, component);
    }

    public static ActivityRewardRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout; the cast depends on the library
        // returning the subclass for R.layout.activity_reward_record.
        return (ActivityRewardRecordBinding)bind(component, view, R.layout.activity_reward_record);
    }
}
