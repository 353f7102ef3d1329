/*
 * Gives typed access to the search screen of the fragment_galde_to_search layout: the search text,
 * a clear view, a tag flow layout, a history label and the binding of an included result layout.
 * inflate creates the views and this binding together, and bind wraps an existing view. Either way
 * the layout id goes to the library, whose call to DataBinderMapperImpl checks the root tag and
 * returns FragmentGaldeToSearchBindingImpl.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class FragmentGaldeToSearchBinding extends ViewDataBinding {

    @NonNull
    public final View clear;

    @NonNull
    public final TextView editSearch;

    @NonNull
    public final com.lorvofen.lib.widget.flowlayout.TagFlowLayout tflTag;

    @NonNull
    public final View tvSearchHistory;

    /**
     * Holds a whole ItemGaldeToInviteViewBinding, so the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final ItemGaldeToInviteViewBinding viewResult;

    /**
     * Receives the five views in declaration order, with the included layout already wrapped in
     * its own binding.
     */
    protected FragmentGaldeToSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clear
        , TextView editSearch
        , com.lorvofen.lib.widget.flowlayout.TagFlowLayout tflTag
        , View tvSearchHistory
        , ItemGaldeToInviteViewBinding viewResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.editSearch = editSearch;
        this.tflTag = tflTag;
        this.tvSearchHistory = tvSearchHistory;
        this.viewResult = viewResult;
    }

    @NonNull
    public static FragmentGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless it was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGaldeToSearchBinding>inflateInternal(inflater, R.layout.fragment_galde_to_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the returned root goes.
        return ViewDataBinding.<FragmentGaldeToSearchBinding>inflateInternal(inflater, R.layout.fragment_galde_to_search, null, false, component);
    }

    public static FragmentGaldeToSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGaldeToSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws when the view's tag is missing or names another layout, because the mapper
        // compares it with this layout's tag.
        return (FragmentGaldeToSearchBinding)bind(component, view, R.layout.fragment_galde_to_search);
    }
}
