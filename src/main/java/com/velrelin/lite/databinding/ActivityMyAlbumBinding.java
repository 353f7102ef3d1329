/*
 * Gives typed access to the album layout's RecyclerView and its rule TextView, with static
 * factories to obtain the binding. inflate builds the tree from activity_my_album and returns its
 * binding, and bind wraps an existing view from that layout. The overloads without a component
 * supply DataBindingUtil's default one and delegate to the deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvRule;

    protected ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView tvRule
    ) {
        // Both views come in already cast; the count passed up sets how many observable fields the
        // base class can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the new tree without a parent.
        return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
    }

    public static ActivityMyAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_my_album.
        return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
    }
}
