/*
 * Gives typed access to the time picker of the fragment_galde_to_set_time layout: a WheelView, a
 * confirm icon, a cancel text and a confirm text. inflate creates the views and the binding
 * together, while bind wraps a view that is already inflated. Both pass
 * R.layout.fragment_galde_to_set_time to the library, which leads to DataBinderMapperImpl; when
 * the root tag is layout/fragment_galde_to_set_time_0, it constructs
 * FragmentGaldeToSetTimeBindingImpl.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class FragmentGaldeToSetTimeBinding extends ViewDataBinding {

    /**
     * Despite its name, this field is typed as a WheelView, so the picker is reached directly
     * through it.
     */
    @NonNull
    public final WheelView flContainer;

    @NonNull
    public final AppCompatImageView ivConfirm;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    /**
     * Receives the four views already cast and stores them; the root and component go to
     * ViewDataBinding.
     */
    protected FragmentGaldeToSetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WheelView flContainer
        , AppCompatImageView ivConfirm
        , RTextView tvCancel
        , AppCompatTextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivConfirm = ivConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static FragmentGaldeToSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGaldeToSetTimeBinding>inflateInternal(inflater, R.layout.fragment_galde_to_set_time, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGaldeToSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGaldeToSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not applied until the caller
        // adds the view.
        return ViewDataBinding.<FragmentGaldeToSetTimeBinding>inflateInternal(inflater, R.layout.fragment_galde_to_set_time, null, false, component);
    }

    public static FragmentGaldeToSetTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGaldeToSetTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the mapper, which throws on a missing tag or a tag from another layout.
        return (FragmentGaldeToSetTimeBinding)bind(component, view, R.layout.fragment_galde_to_set_time);
    }
}
