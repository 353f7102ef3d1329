/*
 * Exposes the live count detail dialog's views as final fields: a confirm view and four TextViews
 * for duration, total viewers, givers and gift value. It also supplies static inflate and bind
 * factories for R.layout.dialog_live_count_detail. Each short factory forwards, with the library's
 * default component, to a deprecated overload that does the work. The constructor only stores the
 * views it is handed and can be called from subclasses alone.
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
import com.velrelin.lite.R;

public abstract class DialogLiveCountDetailBinding extends ViewDataBinding {

    @NonNull
    public final View confirm;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvGiftValue;

    @NonNull
    public final TextView tvGivers;

    @NonNull
    public final TextView tvTotalViewers;

    /**
     * Parameters follow alphabetical field order; a subclass must pass each view in this order,
     * whatever slot it came from.
     */
    protected DialogLiveCountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View confirm
        , TextView tvDuration
        , TextView tvGiftValue
        , TextView tvGivers
        , TextView tvTotalViewers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.tvDuration = tvDuration;
        this.tvGiftValue = tvGiftValue;
        this.tvGivers = tvGivers;
        this.tvTotalViewers = tvTotalViewers;
    }

    @NonNull
    public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the new tree layout params and becomes its parent only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, null, false, component);
    }

    public static DialogLiveCountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveCountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the inherited bind is cast here, so the view must come from this layout.
        return (DialogLiveCountDetailBinding)bind(component, view, R.layout.dialog_live_count_detail);
    }
}
