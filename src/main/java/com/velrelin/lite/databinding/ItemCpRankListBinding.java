/*
 * Exposes the nine views of the item_cp_rank_list layout as eight typed final fields: five
 * ImageViews, a RecyclerView and two TextViews. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. ViewDataBinding
 * builds the concrete subclass in both cases, and that subclass locates the views and passes them
 * in here in the constructor's declared order.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class ItemCpRankListBinding extends ViewDataBinding {

    /**
     * mIvAvatar1 and mIvAvatar2 use fully qualified ImageView while the other image fields use the
     * import; both refer to the same type.
     */
    @NonNull
    public final android.widget.ImageView mIvAvatar1;

    @NonNull
    public final android.widget.ImageView mIvAvatar2;

    @NonNull
    public final ImageView mIvBg;

    @NonNull
    public final ImageView mIvCp;

    @NonNull
    public final ImageView mIvTop;

    /**
     * Only the RecyclerView reference is held here; any adapter or layout manager for it has to be
     * set by the caller.
     */
    @NonNull
    public final RecyclerView mRvRings;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvRing;

    /**
     * Parameters follow this declaration order, which is not the slot order used when the subclass
     * maps the layout.
     */
    protected ItemCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvAvatar1
        , android.widget.ImageView mIvAvatar2
        , ImageView mIvBg
        , ImageView mIvCp
        , ImageView mIvTop
        , RecyclerView mRvRings
        , TextView mTvNum
        , TextView mTvRing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvAvatar1 = mIvAvatar1;
        this.mIvAvatar2 = mIvAvatar2;
        this.mIvBg = mIvBg;
        this.mIvCp = mIvCp;
        this.mIvTop = mIvTop;
        this.mRvRings = mRvRings;
        this.mTvNum = mTvNum;
        this.mTvRing = mTvRing;
    }

    /**
     * Uses the default component; when attachToRoot is false, a non-null root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root view gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, null, false, component);
    }

    /**
     * The view must come from item_cp_rank_list, because bind resolves the binding by that layout
     * id.
     */
    public static ItemCpRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCpRankListBinding)bind(component, view, R.layout.item_cp_rank_list);
    }
}
