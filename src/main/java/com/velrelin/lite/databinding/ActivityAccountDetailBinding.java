/*
 * Declares the six view handles for the activity_account_detail layout and the static ways to
 * create or attach a binding for it. Each overload without a component supplies DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload resolves the layout by
 * its resource id and casts the result to this type. The constructor only stores views that a
 * subclass has already looked up.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageRechargeType;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView viewBackground;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageRechargeType
        , CustomTabLayout tabLayout
        , CommonToolbar toolbar
        , View view
        , ImageView viewBackground
        , ViewPager2 viewPager
    ) {
        // _localFieldCount sizes the library's table of observed fields; the implementing class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRechargeType = imageRechargeType;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view = view;
        this.viewBackground = viewBackground;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAccountDetailBinding bind(@NonNull View view) {
        // Attaches to an already inflated tree; the lookup goes by the activity_account_detail id,
        // so the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
    }
    @Deprecated
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountDetailBinding)inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree detached, so the layout root's
        // layout_ attributes are not turned into parameters.
        return (ActivityAccountDetailBinding)inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
    }
}
