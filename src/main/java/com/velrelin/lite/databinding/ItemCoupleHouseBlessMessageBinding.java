/*
 * Holds final references to the five views of the item_couple_house_bless_message layout so
 * callers can reach them without looking them up by id. An instance comes either from one of the
 * inflate overloads, which inflate that layout, or from bind, which wraps a view already inflated
 * from it. Both routes go through ViewDataBinding, which creates the concrete subclass and hands
 * the located views to the protected constructor.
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

public abstract class ItemCoupleHouseBlessMessageBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final View imageTop;

    @NonNull
    public final TextView textBless;

    @NonNull
    public final TextView textNick;

    @NonNull
    public final TextView textTime;

    /**
     * Receives views that the subclass has already located; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected ItemCoupleHouseBlessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageAvatar
        , View imageTop
        , TextView textBless
        , TextView textNick
        , TextView textTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageTop = imageTop;
        this.textBless = textBless;
        this.textNick = textNick;
        this.textTime = textTime;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, a non-null root only
     * supplies layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the new root view gets no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, null, false, component);
    }

    /**
     * The view must come from item_couple_house_bless_message, because the lookup behind bind is
     * keyed by that layout id.
     */
    public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoupleHouseBlessMessageBinding)bind(component, view, R.layout.item_couple_house_bless_message);
    }
}
