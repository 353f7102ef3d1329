/*
 * Gives typed access to the search screen: a nested binding for the search bar layout, a tab strip
 * and a paging view. Each static factory delegates to the ViewDataBinding library with
 * R.layout.activity_search. The library returns the concrete subclass, which locates the views,
 * binds the search bar with its own binding class and passes all three to the protected
 * constructor. Callers reach search bar views through layoutSearch rather than looking them up
 * directly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

/**
 * Abstract holder for the search layout: one nested binding and two views.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Binding for the search bar, built by the subclass from the view at R.id.layout_search.
     */
    @NonNull
    public final LayoutSearchBinding layoutSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the nested binding and the two views in the same-named fields; the subclass must keep
     * this argument order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutSearchBinding layoutSearch
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for callers that do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_search into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the cast relies on the library returning the
        // subclass for R.layout.activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
