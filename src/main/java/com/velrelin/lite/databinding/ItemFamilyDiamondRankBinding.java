/*
 * Declares the ten view fields of the item_family_diamond_rank layout for the data-binding
 * library. A concrete subclass fills them from the inflated tree. The static inflate and bind
 * methods pass the layout id and a component to ViewDataBinding, which creates the subclass
 * registered for that layout. The short overloads fill in DataBindingUtil's default component,
 * while the deprecated ones let a caller choose one.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFamilyDiamondRankBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView iconSex;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final ImageView imgRank;

    @NonNull
    public final TextView tvDiamond;

    /**
     * Typed with the project's own TextViewUserNo class, so the subclass cast requires the view
     * under R.id.tv_id to be of that type.
     */
    @NonNull
    public final TextViewUserNo tvId;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSupportCount;

    @NonNull
    public final ImageView vipMedal;

    /**
     * The base stores the component and root and prepares to track _localFieldCount observables.
     * Every view argument is assigned unchanged to its final field.
     */
    protected ItemFamilyDiamondRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView iconSex
        , ImageView iconSvip
        , ImageView imgRank
        , TextView tvDiamond
        , TextViewUserNo tvId
        , TextView tvNickname
        , TextView tvRank
        , TextView tvSupportCount
        , ImageView vipMedal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.iconSex = iconSex;
        this.iconSvip = iconSvip;
        this.imgRank = imgRank;
        this.tvDiamond = tvDiamond;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.tvSupportCount = tvSupportCount;
        this.vipMedal = vipMedal;
    }

    @NonNull
    public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for this layout; attachToRoot true adds the item to root,
        // which then must not be null.
        return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so container layout params are absent.
        return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, null, false, component);
    }

    public static ItemFamilyDiamondRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyDiamondRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the layout id to pick the class built, then
        // casts.
        return (ItemFamilyDiamondRankBinding)bind(component, view, R.layout.item_family_diamond_rank);
    }
}
