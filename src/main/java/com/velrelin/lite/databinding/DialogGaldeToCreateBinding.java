/*
 * Gives typed access to the views of the dialog_galde_to_create layout, plus static factories that
 * create the binding either by inflating that layout or by attaching to a view already inflated
 * from it. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which do the actual work in
 * ViewDataBinding. A subclass passes the views it finds to the protected constructor, which stores
 * each one once in a public final field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class DialogGaldeToCreateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPkCreateBg;

    @NonNull
    public final ImageView ivPkTitleBg;

    @NonNull
    public final View mIvHelp;

    @NonNull
    public final View mIvRecord;

    @NonNull
    public final View mIvSearch;

    @NonNull
    public final View mIvSetting;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only a subclass can call this, and it must pass the views in exactly this parameter order,
     * since each argument is assigned to the field of the same name.
     */
    protected DialogGaldeToCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPkCreateBg
        , ImageView ivPkTitleBg
        , View mIvHelp
        , View mIvRecord
        , View mIvSearch
        , View mIvSetting
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPkCreateBg = ivPkCreateBg;
        this.ivPkTitleBg = ivPkTitleBg;
        this.mIvHelp = mIvHelp;
        this.mIvRecord = mIvRecord;
        this.mIvSearch = mIvSearch;
        this.mIvSetting = mIvSetting;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new layout is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGaldeToCreateBinding>inflateInternal(inflater, R.layout.dialog_galde_to_create, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<DialogGaldeToCreateBinding>inflateInternal(inflater, R.layout.dialog_galde_to_create, null, false, component);
    }

    public static DialogGaldeToCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_galde_to_create layout.
        return (DialogGaldeToCreateBinding)bind(component, view, R.layout.dialog_galde_to_create);
    }
}
