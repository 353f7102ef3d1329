/*
 * Abstract data binding for fragment_transfer_analytic that exposes a ProgressLinearLayout and a
 * RecyclerView from that layout. Its inflate and bind factories all end in ViewDataBinding, which
 * creates the concrete subclass for this layout id and returns it with both fields set.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class FragmentTransferAnalyticBinding extends ViewDataBinding {

    @NonNull
    public final ProgressLinearLayout progressView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Called only from a subclass that has already found both views; _localFieldCount sizes the
     * base class's tracking of observed objects.
     */
    protected FragmentTransferAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLinearLayout progressView
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which must then be non-null; with
        // false, root only gives layout parameters.
        return ViewDataBinding.<FragmentTransferAnalyticBinding>inflateInternal(inflater, R.layout.fragment_transfer_analytic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so layout parameters on the layout's outer view wait until the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentTransferAnalyticBinding>inflateInternal(inflater, R.layout.fragment_transfer_analytic, null, false, component);
    }

    public static FragmentTransferAnalyticBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding, and the cast depends on it being this
        // class's subclass.
        return (FragmentTransferAnalyticBinding)bind(component, view, R.layout.fragment_transfer_analytic);
    }
}
