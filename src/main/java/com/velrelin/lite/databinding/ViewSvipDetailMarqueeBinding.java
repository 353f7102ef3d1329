/*
 * Declares the view fields of a data-bound marquee row and the static ways to inflate or bind one.
 * The actual instances come from ViewDataBinding.inflateInternal and ViewDataBinding.bind, which
 * build the concrete subclass for the layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take the component explicitly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSvipDetailMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imgMedal;

    @NonNull
    public final TextView tvContent;

    /**
     * Subclasses pass in the three views already found in the inflated layout and their count of
     * observed local fields. The view fields are final and set only here.
     */
    protected ViewSvipDetailMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , ImageView imgMedal
            , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imgMedal = imgMedal;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return androidx.databinding.ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, null, false, component);
    }

    public static ViewSvipDetailMarqueeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSvipDetailMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_svip_detail_marquee. The layout id tells the
        // library which binding to build.
        return (ViewSvipDetailMarqueeBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_svip_detail_marquee);
    }
}
