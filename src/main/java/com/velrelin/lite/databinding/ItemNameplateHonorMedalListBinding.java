/*
 * Abstract data-binding holder for item_nameplate_honor_medal_list that exposes a name text and an
 * SVGAImageView. Its factories delegate to the data binding library, which inflates or scans the
 * layout and builds the concrete subclass through the protected constructor. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public abstract class ItemNameplateHonorMedalListBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final SVGAImageView svga;

    /**
     * Stores the two views as given, after the base class records the component, the root and the
     * number of observed fields.
     */
    protected ItemNameplateHonorMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , SVGAImageView svga
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.svga = svga;
    }

    @NonNull
    public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNameplateHonorMedalListBinding>inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root.
        return ViewDataBinding.<ItemNameplateHonorMedalListBinding>inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, null, false, component);
    }

    public static ItemNameplateHonorMedalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNameplateHonorMedalListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_nameplate_honor_medal_list.
        return (ItemNameplateHonorMedalListBinding)bind(component, view, R.layout.item_nameplate_honor_medal_list);
    }
}
