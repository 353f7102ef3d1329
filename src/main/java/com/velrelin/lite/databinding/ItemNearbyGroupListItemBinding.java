/*
 * Exposes the avatar, three group text views and a distance text view of the nearby group item
 * layout. It builds bindings either by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads. The deprecated overloads pass the layout id to
 * ViewDataBinding's internal inflate or bind.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNearbyGroupListItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView groupDesc;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupNum;

    @NonNull
    public final TextView textDistance;

    /**
     * Subclasses pass the views they found while mapping the layout, in this parameter order,
     * together with their count of observed local fields.
     */
    protected ItemNearbyGroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView groupDesc
        , TextView groupName
        , TextView groupNum
        , TextView textDistance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.groupDesc = groupDesc;
        this.groupName = groupName;
        this.groupNum = groupNum;
        this.textDistance = textDistance;
    }

    @NonNull
    public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the intended parent; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemNearbyGroupListItemBinding>inflateInternal(inflater, R.layout.item_nearby_group_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view itself.
        return ViewDataBinding.<ItemNearbyGroupListItemBinding>inflateInternal(inflater, R.layout.item_nearby_group_list_item, null, false, component);
    }

    public static ItemNearbyGroupListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyGroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_nearby_group_list_item, the layout id
        // given to the base bind.
        return (ItemNearbyGroupListItemBinding)bind(component, view, R.layout.item_nearby_group_list_item);
    }
}
