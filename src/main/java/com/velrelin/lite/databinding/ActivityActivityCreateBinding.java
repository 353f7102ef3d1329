/*
 * Abstract binding for the activity creation screen. It keeps non-null references to ten views and
 * offers static ways to inflate the layout or bind a view that already holds it. The two
 * non-deprecated entry points forward to deprecated ones with DataBindingUtil's default component,
 * and those call ViewDataBinding with R.layout.activity_activity_create. The constructor only
 * stores the views it is given, in parameter order.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityActivityCreateBinding extends ViewDataBinding {

    @NonNull
    public final View activityRelease;

    @NonNull
    public final TextLay activityTypeName;

    @NonNull
    public final TextLay columnName;

    @NonNull
    public final View columnTag;

    @NonNull
    public final TextView etDescription;

    @NonNull
    public final TextView etTitle;

    @NonNull
    public final ShapeableImageView imageBanner;

    @NonNull
    public final TextLay roomSelect;

    @NonNull
    public final TextLay timeDuration;

    @NonNull
    public final TextLay timeStart;

    /**
     * Parameter order must match the casts in the subclass constructor. Swapping two arguments of
     * the same type, such as two TextLay views, would compile but wire the wrong views.
     */
    protected ActivityActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View activityRelease
        , TextLay activityTypeName
        , TextLay columnName
        , View columnTag
        , TextView etDescription
        , TextView etTitle
        , ShapeableImageView imageBanner
        , TextLay roomSelect
        , TextLay timeDuration
        , TextLay timeStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRelease = activityRelease;
        this.activityTypeName = activityTypeName;
        this.columnName = columnName;
        this.columnTag = columnTag;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.imageBanner = imageBanner;
        this.roomSelect = roomSelect;
        this.timeDuration = timeDuration;
        this.timeStart = timeStart;
    }

    @NonNull
    public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<ActivityActivityCreateBinding>inflateInternal(inflater, R.layout.activity_activity_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout root's layout_ attributes have no parent to be
        // resolved against.
        return ViewDataBinding.<ActivityActivityCreateBinding>inflateInternal(inflater, R.layout.activity_activity_create, null, false, component);
    }

    public static ActivityActivityCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that is built for this view.
        return (ActivityActivityCreateBinding)bind(component, view, R.layout.activity_activity_create);
    }
}
