/*
 * Declares four view fields for a couple-house bless-gift row (avatar, prop image, nickname and
 * prop count) and the static entry points for a binding of R.layout.item_couple_house_bless_gift.
 * inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind. The library then instantiates the subclass that fills these fields through
 * the protected constructor. Overloads missing a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCoupleHouseBlessGiftBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imageProp;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView textPropNum;

    /**
     * Subclasses pass the four views found in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected ItemCoupleHouseBlessGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView imageProp
        , TextView nickname
        , TextView textPropNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imageProp = imageProp;
        this.nickname = nickname;
        this.textPropNum = textPropNum;
    }

    @NonNull
    public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters and is the parent only when attachToRoot is true.
        return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached row with no parent layout parameters.
        return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, null, false, component);
    }

    public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by item_couple_house_bless_gift; the cast holds only for a view inflated
        // from that layout.
        return (ItemCoupleHouseBlessGiftBinding)bind(component, view, R.layout.item_couple_house_bless_gift);
    }
}
