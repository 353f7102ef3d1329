/*
 * Gives typed access to the three views of the item_gift_wall layout: a name text, a number text
 * and a thumbnail image. It builds that access either by inflating the layout or by wrapping a
 * view that is already inflated. Every factory ends in ViewDataBinding, passing this layout's
 * resource id so the framework can create the concrete binding. The overloads that take no
 * component fill in DataBindingUtil's default component.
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

public abstract class ItemGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView giftNumber;

    @NonNull
    public final ImageView giftThumb;

    /**
     * Subclasses pass in the views they have already located in the inflated tree, and each one is
     * stored once in a final field.
     */
    protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView giftName
        , TextView giftNumber
        , ImageView giftThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftName = giftName;
        this.giftNumber = giftNumber;
        this.giftThumb = giftThumb;
    }

    @NonNull
    public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding to build.
        // The parent and attachToRoot arguments behave as they do in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed here, so the returned root is not attached to any
        // view group.
        return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, null, false, component);
    }

    public static ItemGiftWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_gift_wall layout, which matches the
        // layout id handed to the shared bind helper.
        return (ItemGiftWallBinding)bind(component, view, R.layout.item_gift_wall);
    }
}
