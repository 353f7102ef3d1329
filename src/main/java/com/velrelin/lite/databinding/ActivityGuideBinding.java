/*
 * Holds typed references to the eleven views of the activity_guide layout: images, text views and
 * plain views. Its inflate and bind helpers resolve R.layout.activity_guide through
 * ViewDataBinding. It declares no bindable variable, so screens set images and text on the fields
 * themselves. A concrete subclass passes every view to the protected constructor, which stores
 * each one in a final field.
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

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImg;

    /**
     * headerImg1 and headerImg2 are typed as View, unlike headerImg, so ImageView methods on them
     * need a cast.
     */
    @NonNull
    public final View headerImg1;

    @NonNull
    public final View headerImg2;

    @NonNull
    public final ImageView imageAd;

    /**
     * mainView is also a plain View, as is splashCpHeart.
     */
    @NonNull
    public final View mainView;

    @NonNull
    public final View splashCpHeart;

    @NonNull
    public final ImageView splashImg;

    @NonNull
    public final ImageView splashImg1;

    @NonNull
    public final ImageView splashImg2;

    @NonNull
    public final TextView splashNick;

    @NonNull
    public final TextView splashSkip;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImg
        , View headerImg1
        , View headerImg2
        , ImageView imageAd
        , View mainView
        , View splashCpHeart
        , ImageView splashImg
        , ImageView splashImg1
        , ImageView splashImg2
        , TextView splashNick
        , TextView splashSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImg = headerImg;
        this.headerImg1 = headerImg1;
        this.headerImg2 = headerImg2;
        this.imageAd = imageAd;
        this.mainView = mainView;
        this.splashCpHeart = splashCpHeart;
        this.splashImg = splashImg;
        this.splashImg1 = splashImg1;
        this.splashImg2 = splashImg2;
        this.splashNick = splashNick;
        this.splashSkip = splashSkip;
    }

    /**
     * In the three-argument form, attachToRoot decides whether the tree is added to root.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, for when the caller places getRoot() itself, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    /**
     * Wraps a root that was already inflated from activity_guide.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
