/*
 * Exposes the four views of the item_group_profile_list layout: an avatar image and three text
 * views for name, member count text and description. The static factories either inflate the
 * layout or bind an existing root, with or without a parent. When no component is given,
 * DataBindingUtil's default component is used, and every path passes this layout's id to
 * ViewDataBinding, which creates the concrete binding for it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemGroupProfileListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView groupAvatar;

    @NonNull
    public final TextView groupDesc;

    @NonNull
    public final TextView groupMem;

    @NonNull
    public final TextView groupName;

    /**
     * The four views are found by the subclass and handed in as arguments. Each is stored in a
     * final field, so it cannot change afterwards.
     */
    protected ItemGroupProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView groupAvatar
        , TextView groupDesc
        , TextView groupMem
        , TextView groupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAvatar = groupAvatar;
        this.groupDesc = groupDesc;
        this.groupMem = groupMem;
        this.groupName = groupName;
    }

    @NonNull
    public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. The parent and
        // attachToRoot arguments mean the same as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGroupProfileListBinding>inflateInternal(inflater, R.layout.item_group_profile_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created without a parent and not attached, so the caller places it.
        return ViewDataBinding.<ItemGroupProfileListBinding>inflateInternal(inflater, R.layout.item_group_profile_list, null, false, component);
    }

    public static ItemGroupProfileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupProfileListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only fits a view that is the root of item_group_profile_list.
        return (ItemGroupProfileListBinding)bind(component, view, R.layout.item_group_profile_list);
    }
}
