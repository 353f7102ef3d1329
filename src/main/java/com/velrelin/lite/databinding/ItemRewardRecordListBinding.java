/*
 * Exposes the money and time text views of the item_reward_record_list layout as a data-binding
 * type. Callers inflate the layout or attach to an existing view through static overloads. Each
 * overload ends in a ViewDataBinding call that carries this layout's id, so the library returns
 * the matching concrete subclass. When no component is supplied, the library's default component
 * is used.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemRewardRecordListBinding extends ViewDataBinding {

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView time;

    /**
     * Called only by a subclass that has already found both views; the fields stay fixed after
     * this.
     */
    protected ItemRewardRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView money
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.time = time;
    }

    @NonNull
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload with an explicit component
        // does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(inflater, R.layout.item_reward_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(inflater, R.layout.item_reward_record_list, null, false, component);
    }

    public static ItemRewardRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewardRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id makes the library build the binding for this layout; a view from
        // another layout fails the cast.
        return (ItemRewardRecordListBinding)bind(component, view, R.layout.item_reward_record_list);
    }
}
