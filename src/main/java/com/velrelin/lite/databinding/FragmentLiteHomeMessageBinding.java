/*
 * Gives typed access to six views of the fragment_lite_home_message layout: two top-bar animation
 * views, a status-bar spacer, a custom tab layout, an image and a ViewPager2. The constructor
 * stores them in final fields. The root view has no field here; the subclass keeps it privately.
 * Instances come from the inflate overloads or from bind on an existing view, and the short
 * overloads defer to the deprecated forms with DataBindingUtil's default component.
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

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.widget.SkinSVGAImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentLiteHomeMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fragmentMainImg;

    @NonNull
    public final ViewPager2 fragmentMainPager;

    @NonNull
    public final CustomTabLayout fragmentMainTab;

    @NonNull
    public final StatusBarHeightView statusBarView;

    @NonNull
    public final SkinSVGAImageView vTopBar;

    @NonNull
    public final SkinSVGAImageView vTopBarBottom;

    /**
     * Arguments are positional. The subclass must pass views in this exact order, taken from the
     * bindings slots that its id table assigns.
     */
    protected FragmentLiteHomeMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView fragmentMainImg, ViewPager2 fragmentMainPager,
        CustomTabLayout fragmentMainTab, StatusBarHeightView statusBarView, SkinSVGAImageView vTopBar,
        SkinSVGAImageView vTopBarBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMainImg = fragmentMainImg;
        this.fragmentMainPager = fragmentMainPager;
        this.fragmentMainTab = fragmentMainTab;
        this.statusBarView = statusBarView;
        this.vTopBar = vTopBar;
        this.vTopBarBottom = vTopBarBottom;
    }

    @NonNull
    public static FragmentLiteHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_lite_home_message, optionally attaching it to root when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentLiteHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_lite_home_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiteHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiteHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root has no container layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.<FragmentLiteHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_lite_home_message, null, false, component);
    }

    public static FragmentLiteHomeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiteHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding lookup being keyed by this layout's resource id.
        return (FragmentLiteHomeMessageBinding)bind(component, view, R.layout.fragment_lite_home_message);
    }
}
