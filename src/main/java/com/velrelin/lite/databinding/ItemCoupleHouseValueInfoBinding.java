/*
 * Gives typed, final access to the six views of the item_couple_house_value_info layout: a
 * CircleImageView avatar, an ImageView, and four TextViews. An instance comes from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Both paths end in ViewDataBinding, which builds the concrete subclass; that subclass locates the
 * views and passes them to the protected constructor in the parameter order declared here.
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

public abstract class ItemCoupleHouseValueInfoBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imageProp;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textPropNum;

    @NonNull
    public final TextView textValue;

    /**
     * The parameters follow this declaration order rather than the order of the views in the
     * layout, so the subclass must cast each slot to match the parameter it fills.
     */
    protected ItemCoupleHouseValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView imageProp
        , TextView nickname
        , TextView textDate
        , TextView textPropNum
        , TextView textValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imageProp = imageProp;
        this.nickname = nickname;
        this.textDate = textDate;
        this.textPropNum = textPropNum;
        this.textValue = textValue;
    }

    /**
     * Uses the default component; with attachToRoot false, a non-null root only provides layout
     * parameters and the caller adds the returned view.
     */
    @NonNull
    public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root view gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, null, false, component);
    }

    /**
     * The view must come from item_couple_house_value_info, since bind looks up the binding by
     * that layout id.
     */
    public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoupleHouseValueInfoBinding)bind(component, view, R.layout.item_couple_house_value_info);
    }
}
