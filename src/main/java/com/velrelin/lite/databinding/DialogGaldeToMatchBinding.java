/*
 * Exposes the views of the dialog_galde_to_match layout as public final fields, plus viewRoom,
 * which is a nested ItemGaldeToInviteViewBinding rather than a plain view, so its inner views are
 * reached through that binding. Static inflate and bind factories create the binding either from
 * the layout id or from an existing root view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 * Fields are assigned once, in the protected constructor that a subclass calls.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.galdeto.databinding.ItemGaldeToInviteViewBinding;
import com.velrelin.lite.R;

public abstract class DialogGaldeToMatchBinding extends ViewDataBinding {

    @NonNull
    public final View ivMatchBg;

    @NonNull
    public final ImageView ivPkDialogBg;

    @NonNull
    public final ImageView ivPkTitleBg;

    @NonNull
    public final View mIvHelp;

    @NonNull
    public final AppCompatTextView mTvMatch;

    @NonNull
    public final View mTvPkTitle;

    /**
     * Holds the binding of the included invite item; the subclass builds it from the view mapped
     * for view_room.
     */
    @NonNull
    public final ItemGaldeToInviteViewBinding viewRoom;

    /**
     * Arguments are stored by name, so the subclass must supply them in this exact order.
     */
    protected DialogGaldeToMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ivMatchBg
        , ImageView ivPkDialogBg
        , ImageView ivPkTitleBg
        , View mIvHelp
        , AppCompatTextView mTvMatch
        , View mTvPkTitle
        , ItemGaldeToInviteViewBinding viewRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMatchBg = ivMatchBg;
        this.ivPkDialogBg = ivPkDialogBg;
        this.ivPkTitleBg = ivPkTitleBg;
        this.mIvHelp = mIvHelp;
        this.mTvMatch = mTvMatch;
        this.mTvPkTitle = mTvPkTitle;
        this.viewRoom = viewRoom;
    }

    @NonNull
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still provides the layout parameters for the inflated
        // root.
        return ViewDataBinding.<DialogGaldeToMatchBinding>inflateInternal(inflater, R.layout.dialog_galde_to_match, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGaldeToMatchBinding>inflateInternal(inflater, R.layout.dialog_galde_to_match, null, false, component);
    }

    public static DialogGaldeToMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from dialog_galde_to_match, and the result is cast to
        // this type.
        return (DialogGaldeToMatchBinding)bind(component, view, R.layout.dialog_galde_to_match);
    }
}
