/*
 * Exposes the avatar and id text view of the order appeal admin user layout. It builds bindings
 * either by inflating that layout or by binding a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * matching deprecated overload. That overload passes the layout id to ViewDataBinding's internal
 * inflate or bind.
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

public abstract class ItemOrderAppealAdminUserBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final TextView textId;

    /**
     * Called only by subclasses, which pass the two views they mapped and their count of observed
     * local fields.
     */
    protected ItemOrderAppealAdminUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageAvatar
        , TextView textId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.textId = textId;
    }

    @NonNull
    public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers can skip it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, null, false, component);
    }

    public static ItemOrderAppealAdminUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderAppealAdminUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_nearby... no, from
        // item_order_appeal_admin_user.
        return (ItemOrderAppealAdminUserBinding)bind(component, view, R.layout.item_order_appeal_admin_user);
    }
}
