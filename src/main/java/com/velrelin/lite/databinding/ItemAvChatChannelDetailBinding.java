/*
 * Data-binding base for the item_av_chat_channel_detail layout. It exposes no view fields, only
 * static factories that inflate the layout or attach to an existing view. Overloads without a
 * component use DataBindingUtil's default component, and all of them end in a ViewDataBinding call
 * with this layout id.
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

public abstract class ItemAvChatChannelDetailBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no child views are exposed; the subclass passes the root and
     * a field count.
     */
    protected ItemAvChatChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAvChatChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaches only when attachToRoot is true, and returns the binding
        // for the new views.
        return ViewDataBinding.<ItemAvChatChannelDetailBinding>inflateInternal(inflater, R.layout.item_av_chat_channel_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back detached, without container layout params.
        return ViewDataBinding.<ItemAvChatChannelDetailBinding>inflateInternal(inflater, R.layout.item_av_chat_channel_detail, null, false, component);
    }

    public static ItemAvChatChannelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding for this layout id on the view; the
        // cast narrows it to this type.
        return (ItemAvChatChannelDetailBinding)bind(component, view, R.layout.item_av_chat_channel_detail);
    }
}
