/*
 * Abstract data binding for fragment_user_detail that exposes a single RecyclerView from that
 * layout. The static inflate and bind factories all route to ViewDataBinding, which creates the
 * concrete subclass registered for this layout id and returns it with the field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView giftRecycler;

    /**
     * Only a subclass calls this, passing the view it already found and the count of observed
     * objects the base class must track.
     */
    protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView giftRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRecycler = giftRecycler;
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root, which must then be non-null; false uses
        // root only for layout parameters.
        return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the layout's outer view gets its layout parameters only once
        // added to a container.
        return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
    }

    public static FragmentUserDetailBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes ViewDataBinding build the matching concrete class, which the cast
        // assumes is this one's subclass.
        return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
    }
}
