/*
 * Gives typed access to the six id-bearing views of the dialog_svip_custom_medal layout: a Banner
 * with a ColorIndicator, an AppCompatImageView close button and three text views. The inflate
 * methods create the layout and the bind methods wrap an already inflated one; either way,
 * ViewDataBinding builds DialogSvipCustomMedalBindingImpl, which fills the final fields. Calls
 * without a component use DataBindingUtil's default.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;
import com.youth.banner.Banner;

public abstract class DialogSvipCustomMedalBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final com.lorvofen.liaoba.view.common.wedget.ColorIndicator indicator;

    /**
     * Typed as AppCompatImageView here, so image calls work without a cast, unlike a field held as
     * plain View.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvSelectImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUploadImage;

    /**
     * Only the concrete subclass calls this, passing views it has already cast; if the layout's
     * view types change, the cast there fails before this runs.
     */
    protected DialogSvipCustomMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , com.lorvofen.liaoba.view.common.wedget.ColorIndicator indicator
        , AppCompatImageView ivClose
        , TextView tvSelectImage
        , TextView tvTitle
        , TextView tvUploadImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.tvSelectImage = tvSelectImage;
        this.tvTitle = tvTitle;
        this.tvUploadImage = tvUploadImage;
    }

    @NonNull
    public static DialogSvipCustomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSvipCustomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; with a null root, attachToRoot is ignored.
        return ViewDataBinding.<DialogSvipCustomMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_custom_medal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSvipCustomMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSvipCustomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view where it is
        // needed.
        return ViewDataBinding.<DialogSvipCustomMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_custom_medal, null, false, component);
    }

    public static DialogSvipCustomMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSvipCustomMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the library resolves the concrete binding from the
        // layout id, and the cast narrows it.
        return (DialogSvipCustomMedalBinding)bind(component, view, R.layout.dialog_svip_custom_medal);
    }
}
