/*
 * Declares the seven view fields of the item_family_details_trend_list layout, which a concrete
 * subclass fills in. The static inflate and bind methods create nothing themselves. They give the
 * layout id and a binding component to ViewDataBinding, which creates the subclass registered for
 * this layout. The overloads without a component fill in DataBindingUtil's default, while the
 * deprecated ones let the caller choose it.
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

public abstract class ItemFamilyDetailsTrendListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final ImageView imageRole;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textRole;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTrend;

    /**
     * Subclasses pass each typed view found in the tree; the base stores the component and root
     * and prepares to watch _localFieldCount observables.
     */
    protected ItemFamilyDetailsTrendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageAvatar
        , ImageView imageRole
        , ImageView imageSex
        , TextView textName
        , TextView textRole
        , TextView textTime
        , TextView textTrend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageRole = imageRole;
        this.imageSex = imageSex;
        this.textName = textName;
        this.textRole = textRole;
        this.textTime = textTime;
        this.textTrend = textTrend;
    }

    @NonNull
    public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument form with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new item to root, which must then be non-null; false only
        // uses root, when present, for layout params.
        return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the item comes back detached and without container layout params.
        return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, null, false, component);
    }

    public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view; the layout id selects which binding class the library
        // builds before the cast.
        return (ItemFamilyDetailsTrendListBinding)bind(component, view, R.layout.item_family_details_trend_list);
    }
}
