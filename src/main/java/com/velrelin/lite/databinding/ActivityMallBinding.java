/*
 * Exposes the nine views of the activity_mall layout as typed final fields. These include a
 * MallBottomView, a TabLayout with a ViewPager2, a CommonToolbar, an SVGAImageView and several
 * plain views. Static factories inflate the layout or wrap an existing root of it, all reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mall. The
 * overloads without a component pass DataBindingUtil's default to the deprecated ones. The
 * constructor assigns each field once.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.view.MallBottomView;

public abstract class ActivityMallBinding extends ViewDataBinding {

    @NonNull
    public final MallBottomView bottomLayout;

    @NonNull
    public final ImageView headwear;

    @NonNull
    public final SVGAImageView headwearSvga;

    @NonNull
    public final FrameLayout mEffectContainer;

    @NonNull
    public final View propOfMine;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Order is bottomLayout, headwear, headwearSvga, mEffectContainer, propOfMine, tabLayout,
     * toolbar, userAvatar, viewpager. headwear and userAvatar are both ImageView, so swapping them
     * still compiles but wires the wrong image. The other positions have distinct types apart from
     * propOfMine, which any View can fill.
     */
    protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MallBottomView bottomLayout
        , ImageView headwear
        , SVGAImageView headwearSvga
        , FrameLayout mEffectContainer
        , View propOfMine
        , TabLayout tabLayout
        , CommonToolbar toolbar
        , ImageView userAvatar
        , ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.headwear = headwear;
        this.headwearSvga = headwearSvga;
        this.mEffectContainer = mEffectContainer;
        this.propOfMine = propOfMine;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.userAvatar = userAvatar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the layout's root gets layout params from
        // root but is not added to it. When attachToRoot is true, it is added.
        return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the result is a detached root with no
        // parent-derived layout params.
        return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
    }

    public static ActivityMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_mall layout. The cast narrows the
        // base result to this type.
        return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
    }
}
