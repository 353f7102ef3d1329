/*
 * Gives typed access to the close view and RecyclerView of the view_foodie_record layout through
 * the data binding base class. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id; each bind overload ends in the base class's bind with the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass locates both
 * views and passes them to the protected constructor.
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

public abstract class ViewFoodieRecordBinding extends ViewDataBinding {

    @NonNull
    public final View ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are stored in final fields at construction, so they must already exist in the
     * inflated layout.
     */
    protected ViewFoodieRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ivClose
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewFoodieRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieRecordBinding>inflateInternal(inflater, R.layout.view_foodie_record, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFoodieRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieRecordBinding>inflateInternal(inflater, R.layout.view_foodie_record, null, false, component);
    }

    /**
     * The view must come from view_foodie_record, since that layout id is fixed in the call below.
     */
    public static ViewFoodieRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFoodieRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFoodieRecordBinding)bind(component, view, R.layout.view_foodie_record);
    }
}
