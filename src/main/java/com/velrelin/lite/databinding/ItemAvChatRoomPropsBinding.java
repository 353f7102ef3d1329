/*
 * Holds typed references to the views of the item_av_chat_room_props layout, together with static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind on a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. A concrete subclass locates the views and
 * hands them to the protected constructor, which stores them in the public final fields for
 * callers to read directly.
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

public abstract class ItemAvChatRoomPropsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageProps;

    @NonNull
    public final View itemGroup;

    @NonNull
    public final TextView itemLayout;

    @NonNull
    public final TextView textPropsLevel;

    @NonNull
    public final TextView textPropsName;

    /**
     * The parameter order is the contract with the subclass, which must pass views in exactly this
     * order. textPropsLevel and textPropsName are both TextView, so swapping them at the call site
     * would still compile and cast. The two labels would then silently trade places.
     */
    protected ItemAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageProps
        , View itemGroup
        , TextView itemLayout
        , TextView textPropsLevel
        , TextView textPropsName
    ) {
        // _localFieldCount sizes the base class's slots for observed fields; zero means nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProps = imageProps;
        this.itemGroup = itemGroup;
        this.itemLayout = itemLayout;
        this.textPropsLevel = textPropsLevel;
        this.textPropsName = textPropsName;
    }

    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths inflate the same layout and
        // differ only in where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a non-null root and
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ItemAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_props, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout parameters until it is
        // added to one.
        return ViewDataBinding.<ItemAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_props, null, false, component);
    }

    public static ItemAvChatRoomPropsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomPropsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base method which binding to build for view. The cast relies on
        // the view having been inflated from item_av_chat_room_props.
        return (ItemAvChatRoomPropsBinding)bind(component, view, R.layout.item_av_chat_room_props);
    }
}
