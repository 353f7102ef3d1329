/*
 * Exposes the one avatar view, a CircleImageView, of the item_group_info_mem layout. The static
 * methods obtain the binding by inflating the layout, with or without a parent, or by wrapping a
 * view that was inflated earlier. Overloads without a component argument supply DataBindingUtil's
 * default component, and all of them pass this layout's id into ViewDataBinding, which creates the
 * concrete subclass.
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

public abstract class ItemGroupInfoMemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    /**
     * The subclass finds the avatar and passes it in; the final field keeps it fixed for the life
     * of this binding.
     */
    protected ItemGroupInfoMemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    @NonNull
    public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses the layout id both to inflate and to choose the binding type. The
        // parent and attachToRoot arguments follow LayoutInflater.inflate.
        return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // to a view group itself.
        return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, null, false, component);
    }

    public static ItemGroupInfoMemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupInfoMemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of item_group_info_mem.
        return (ItemGroupInfoMemBinding)bind(component, view, R.layout.item_group_info_mem);
    }
}
