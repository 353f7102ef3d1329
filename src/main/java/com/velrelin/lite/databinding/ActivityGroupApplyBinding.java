/*
 * Gives typed, non-null access to the views of the activity_group_apply layout and a bindable
 * GroupQuestionViewModel slot. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_group_apply and returns this abstract type. A concrete subclass fills the view
 * fields through the protected constructor. The model is written only through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.chatroom5.GroupQuestionViewModel;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class ActivityGroupApplyBinding extends ViewDataBinding {

    /**
     * The button and the three numbered sets of container, title, edit field and counter are
     * assigned once in the constructor and stay fixed for the life of the binding.
     */
    @NonNull
    public final CommonButton btnApply;

    @NonNull
    public final AppCompatEditText content1;

    @NonNull
    public final AppCompatEditText content2;

    @NonNull
    public final AppCompatEditText content3;

    @NonNull
    public final TextView textCount1;

    @NonNull
    public final TextView textCount2;

    @NonNull
    public final TextView textCount3;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final ConstraintLayout vQ1;

    @NonNull
    public final ConstraintLayout vQ2;

    @NonNull
    public final ConstraintLayout vQ3;

    /**
     * Holds the view model that getViewModel returns; it is null until a subclass stores one.
     * Marked bindable so observers of this binding can be told when it changes.
     */
    @Bindable
    protected GroupQuestionViewModel mViewModel;

    protected ActivityGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButton btnApply
        , AppCompatEditText content1
        , AppCompatEditText content2
        , AppCompatEditText content3
        , TextView textCount1
        , TextView textCount2
        , TextView textCount3
        , TextView title1
        , TextView title2
        , TextView title3
        , ConstraintLayout vQ1
        , ConstraintLayout vQ2
        , ConstraintLayout vQ3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.textCount1 = textCount1;
        this.textCount2 = textCount2;
        this.textCount3 = textCount3;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.vQ1 = vQ1;
        this.vQ2 = vQ2;
        this.vQ3 = vQ3;
    }

    /**
     * Each concrete binding decides how a new model reaches the views; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable GroupQuestionViewModel viewModel);

    @Nullable
    public GroupQuestionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with a non-null root and false, root only supplies layout params.
     */
    @NonNull
    public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, null, false, component);
    }

    /**
     * For a view already inflated from activity_group_apply; the cast holds only for that layout's
     * root.
     */
    public static ActivityGroupApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupApplyBinding)bind(component, view, R.layout.activity_group_apply);
    }
}
