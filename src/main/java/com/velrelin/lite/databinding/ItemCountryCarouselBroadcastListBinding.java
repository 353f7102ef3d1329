/*
 * Declares the avatar and content fields of a carousel broadcast row and the static ways to obtain
 * its binding for R.layout.item_country_carousel_broadcast_list. inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind. The library
 * then builds the concrete subclass, which fills both fields via the protected constructor.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCountryCarouselBroadcastListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    /**
     * Receives views already located by the subclass; _localFieldCount sizes the observed-field
     * tracking in ViewDataBinding.
     */
    protected ItemCountryCarouselBroadcastListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
    }

    @NonNull
    public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set in DataBindingUtil, which is null if none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; it becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached row with no parent layout parameters.
        return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, null, false, component);
    }

    public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id; the cast relies on view having come
        // from item_country_carousel_broadcast_list.
        return (ItemCountryCarouselBroadcastListBinding)bind(component, view, R.layout.item_country_carousel_broadcast_list);
    }
}
