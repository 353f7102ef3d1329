/*
 * Gives typed access to the close view and content text of the view_foodie_intro layout on top of
 * the data binding base class. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in the base class's bind with the same id. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass looks up
 * the views and hands them to the protected constructor.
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

public abstract class ViewFoodieIntroBinding extends ViewDataBinding {

    @NonNull
    public final View ivClose;

    @NonNull
    public final TextView tvContent;

    /**
     * The local field count goes straight to the base class; the views must already be found in
     * the inflated layout, because the fields are final and never looked up again.
     */
    protected ViewFoodieIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ivClose
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ViewFoodieIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new layout root is added to root; otherwise root only
        // supplies layout parameters, if it is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieIntroBinding>inflateInternal(inflater, R.layout.view_foodie_intro, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFoodieIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFoodieIntroBinding>inflateInternal(inflater, R.layout.view_foodie_intro, null, false, component);
    }

    /**
     * The layout id passed down is fixed, so the view must be the root of an inflated
     * view_foodie_intro layout.
     */
    public static ViewFoodieIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFoodieIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFoodieIntroBinding)bind(component, view, R.layout.view_foodie_intro);
    }
}
