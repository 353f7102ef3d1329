/*
 * Gives typed access to the single RecyclerView of the view_foodie_rank layout through the data
 * binding base class. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads end in the base class's bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the list view
 * through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class ViewFoodieRankBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list view is stored once in a final field; the base class gets the component, root and
     * local field count unchanged.
     */
    protected ViewFoodieRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false it is returned
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieRankBinding>inflateInternal(inflater, R.layout.view_foodie_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must attach getRoot() to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieRankBinding>inflateInternal(inflater, R.layout.view_foodie_rank, null, false, component);
    }

    /**
     * Works only on a view inflated from view_foodie_rank, since that layout id is fixed in the
     * call below.
     */
    public static ViewFoodieRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFoodieRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFoodieRankBinding)bind(component, view, R.layout.view_foodie_rank);
    }
}
