/*
 * Holds final references to the two views of the item_cp_rank_list_item_more layout: a
 * ShapeableImageView and a TextView. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Either path goes through
 * ViewDataBinding, which builds a concrete subclass that finds both views and passes them to the
 * protected constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public abstract class ItemCpRankListItemMoreBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView mIvGift;

    @NonNull
    public final TextView mTvMore;

    /**
     * The image parameter is typed as a ShapeableImageView, so whatever view fills it must be that
     * class or a subclass.
     */
    protected ItemCpRankListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView mIvGift
        , TextView mTvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvGift = mIvGift;
        this.mTvMore = mTvMore;
    }

    /**
     * Uses the default binding component; with attachToRoot false, a non-null root lends only its
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent leaves the root view without container layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, null, false, component);
    }

    /**
     * The view must have been inflated from item_cp_rank_list_item_more, since bind finds the
     * binding by that layout id.
     */
    public static ItemCpRankListItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCpRankListItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCpRankListItemMoreBinding)bind(component, view, R.layout.item_cp_rank_list_item_more);
    }
}
