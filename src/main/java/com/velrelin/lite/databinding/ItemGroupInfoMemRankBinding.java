/*
 * Wraps the item_group_info_mem_rank layout and exposes its one avatar, a CircleImageView. Callers
 * get an instance by inflating the layout, either into a parent or detached, or by binding an
 * existing root view. Each overload without a component passes DataBindingUtil's default component
 * on, and each path gives ViewDataBinding this layout's id so the matching concrete binding is
 * made.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupInfoMemRankBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    /**
     * Stores the avatar that the subclass located; the field is final, so it cannot be swapped
     * later.
     */
    protected ItemGroupInfoMemRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    @NonNull
    public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the XML to inflate and the binding class. Parent and
        // attachToRoot have their LayoutInflater.inflate meaning.
        return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, null, false, component);
    }

    public static ItemGroupInfoMemRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupInfoMemRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_group_info_mem_rank.
        return (ItemGroupInfoMemRankBinding)bind(component, view, R.layout.item_group_info_mem_rank);
    }
}
