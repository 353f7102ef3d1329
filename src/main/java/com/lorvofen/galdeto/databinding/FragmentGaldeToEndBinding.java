/*
 * Gives typed access to the two views of the fragment_galde_to_end layout through static entry
 * points. inflate builds the view tree and the binding together, while bind wraps a view that is
 * already inflated. Both pass this layout's id to the library, which reaches DataBinderMapperImpl;
 * there the root's tag is checked and a FragmentGaldeToEndBindingImpl is created.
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
import com.velrelin.lite.R;

public abstract class FragmentGaldeToEndBinding extends ViewDataBinding {

    @NonNull
    public final View tvEnd;

    @NonNull
    public final TextView tvPkDuration;

    /**
     * Receives views the subclass constructor has already found; _localFieldCount is the number of
     * observed fields and is passed on to ViewDataBinding.
     */
    protected FragmentGaldeToEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View tvEnd
        , TextView tvPkDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEnd = tvEnd;
        this.tvPkDuration = tvPkDuration;
    }

    @NonNull
    public static FragmentGaldeToEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGaldeToEndBinding>inflateInternal(inflater, R.layout.fragment_galde_to_end, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGaldeToEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not applied and the caller
        // attaches the view itself.
        return ViewDataBinding.<FragmentGaldeToEndBinding>inflateInternal(inflater, R.layout.fragment_galde_to_end, null, false, component);
    }

    public static FragmentGaldeToEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGaldeToEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's tag is missing or belongs to another layout, because
        // DataBinderMapperImpl checks it.
        return (FragmentGaldeToEndBinding)bind(component, view, R.layout.fragment_galde_to_end);
    }
}
