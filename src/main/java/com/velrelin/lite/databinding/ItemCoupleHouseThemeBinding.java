/*
 * Keeps a final reference to the ImageView in the item_couple_house_theme layout. Instances come
 * from an inflate overload, which inflates that layout, or from bind, which wraps an existing view
 * from it. ViewDataBinding creates the concrete subclass in both cases, and that subclass passes
 * the located view to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemCoupleHouseThemeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageTheme;

    /**
     * The image view arrives already found by the subclass; the final field keeps it for as long
     * as the binding exists.
     */
    protected ItemCoupleHouseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTheme = imageTheme;
    }

    /**
     * Delegates with the default component; if attachToRoot is false and root is non-null, root
     * supplies layout parameters only and the view is not added to it.
     */
    @NonNull
    public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so no layout parameters are taken from a container.
     */
    @NonNull
    @Deprecated
    public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, null, false, component);
    }

    /**
     * The view passed in must have been inflated from item_couple_house_theme, because bind
     * resolves the binding by that layout id.
     */
    public static ItemCoupleHouseThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoupleHouseThemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoupleHouseThemeBinding)bind(component, view, R.layout.item_couple_house_theme);
    }
}
