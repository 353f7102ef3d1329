/*
 * Abstract data binding for the task_item_title layout that exposes its two AppCompatTextView
 * children and extends ViewDataBinding instead of the plain view binding interface. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated component overload. That overload passes R.layout.task_item_title to
 * ViewDataBinding's static helpers, which return the concrete binding the library maps to that
 * layout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class TaskItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvTaskCountDown;

    @NonNull
    public final AppCompatTextView tvTaskItemTitle;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its per-binding observer slots
     * from it.
     */
    protected TaskItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTaskCountDown
        , AppCompatTextView tvTaskItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTaskCountDown = tvTaskCountDown;
        this.tvTaskItemTitle = tvTaskItemTitle;
    }

    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands attachToRoot straight to the inflater, unlike the view binding
        // classes in this package, which inflate detached and call addView themselves.
        return ViewDataBinding.<TaskItemTitleBinding>inflateInternal(inflater, R.layout.task_item_title, root, attachToRoot, component);
    }

    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the view gets no parent layout params, so the caller
        // must supply them when adding it.
        return ViewDataBinding.<TaskItemTitleBinding>inflateInternal(inflater, R.layout.task_item_title, null, false, component);
    }

    public static TaskItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast down to
        // this class for the task_item_title layout.
        return (TaskItemTitleBinding)bind(component, view, R.layout.task_item_title);
    }
}
