/*
 * Exposes the avatar, country image, distance, online and room-name views of the nearby room item
 * layout. It builds bindings either by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. The deprecated overloads give the layout id to
 * ViewDataBinding's internal inflate or bind.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNearbyRoomListItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final ImageView imageCountry;

    @NonNull
    public final TextView textDistance;

    @NonNull
    public final TextView textOnline;

    @NonNull
    public final TextView textRoomName;

    /**
     * Subclasses pass the views found during mapping in this parameter order, which is
     * alphabetical by field and not the order of slots in the layout's id table.
     */
    protected ItemNearbyRoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageAvatar
        , ImageView imageCountry
        , TextView textDistance
        , TextView textOnline
        , TextView textRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageCountry = imageCountry;
        this.textDistance = textDistance;
        this.textOnline = textOnline;
        this.textRoomName = textRoomName;
    }

    @NonNull
    public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component before forwarding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view joins root only if attachToRoot is true.
        return ViewDataBinding.<ItemNearbyRoomListItemBinding>inflateInternal(inflater, R.layout.item_nearby_room_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<ItemNearbyRoomListItemBinding>inflateInternal(inflater, R.layout.item_nearby_room_list_item, null, false, component);
    }

    public static ItemNearbyRoomListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyRoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes a view inflated from item_nearby_room_list_item.
        return (ItemNearbyRoomListItemBinding)bind(component, view, R.layout.item_nearby_room_list_item);
    }
}
