/*
 * Exposes the fourteen views of the activity_match layout as typed final fields. These are two
 * CommonButtons, four plain views, an ImageView, two SVGAImageViews, a CommonToolbar and four
 * TextViews. Static factories either inflate the layout or wrap an existing root of it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_match, and the overloads without a component supply DataBindingUtil's default.
 * Each field is assigned once in the constructor and never changes.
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
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public abstract class ActivityMatchBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton btnCancel;

    @NonNull
    public final CommonButton btnStart;

    @NonNull
    public final View clMatchUi;

    @NonNull
    public final View clStartUi;

    @NonNull
    public final View ivGoldMinus;

    @NonNull
    public final View ivGoldPlus;

    @NonNull
    public final ImageView ivModeSelect;

    @NonNull
    public final SVGAImageView svgaIv;

    @NonNull
    public final SVGAImageView svgaIvMatching;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView tvGamePk;

    @NonNull
    public final TextView tvGoldBet;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvSecond;

    /**
     * Order is btnCancel, btnStart, clMatchUi, clStartUi, ivGoldMinus, ivGoldPlus, ivModeSelect,
     * svgaIv, svgaIvMatching, toolbar, tvGamePk, tvGoldBet, tvMode, tvSecond. Several runs share a
     * type: two CommonButton, four View, two SVGAImageView and four TextView. A subclass that
     * swaps within a run still compiles but binds, for example, tvMode to the tvSecond field, so
     * it must pass views strictly by position.
     */
    protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButton btnCancel
        , CommonButton btnStart
        , View clMatchUi
        , View clStartUi
        , View ivGoldMinus
        , View ivGoldPlus
        , ImageView ivModeSelect
        , SVGAImageView svgaIv
        , SVGAImageView svgaIvMatching
        , CommonToolbar toolbar
        , TextView tvGamePk
        , TextView tvGoldBet
        , TextView tvMode
        , TextView tvSecond
    ) {
        // Base state is set up first, because the parent constructor must run before any field of
        // this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnStart = btnStart;
        this.clMatchUi = clMatchUi;
        this.clStartUi = clStartUi;
        this.ivGoldMinus = ivGoldMinus;
        this.ivGoldPlus = ivGoldPlus;
        this.ivModeSelect = ivModeSelect;
        this.svgaIv = svgaIv;
        this.svgaIvMatching = svgaIvMatching;
        this.toolbar = toolbar;
        this.tvGamePk = tvGamePk;
        this.tvGoldBet = tvGoldBet;
        this.tvMode = tvMode;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates, so the same layout id is
        // used as in the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflated root gets layout params from
        // root but stays detached. With true, it is added to root.
        return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root whose
        // layout params are not resolved against any container.
        return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
    }

    public static ActivityMatchBinding bind(@NonNull View view) {
        // Reuses the default component and forwards, so both bind overloads resolve against
        // R.layout.activity_match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_match layout. The cast narrows the
        // base result to this type.
        return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
    }
}
