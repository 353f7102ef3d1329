/*
 * Declares the abstract data-binding type for the view_foodie_big_reward_rule layout. Its six
 * public view fields are filled by the subclass that extends it. The static inflate and bind
 * methods delegate to ViewDataBinding, which inflates or binds view_foodie_big_reward_rule and
 * returns an instance of this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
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

public abstract class ViewFoodieBigRewardRuleBinding extends ViewDataBinding {

    /**
     * The four images are numbered 1 to 4 by the fields' own names, and each is passed in
     * separately by the subclass constructor.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    /**
     * This field is typed only as View, so callers need a cast to use any widget-specific methods.
     */
    @NonNull
    public final View ivCross;

    @NonNull
    public final TextView tvRule;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks, and the subclass passes 0.
     */
    protected ViewFoodieBigRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1
        , ImageView iv2
        , ImageView iv3
        , ImageView iv4
        , View ivCross
        , TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivCross = ivCross;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns it as this type, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload has no parent, so the inflated root gets no parent layout params and is
        // not attached.
        return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, null, false, component);
    }

    public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for view_foodie_big_reward_rule being this type.
        return (ViewFoodieBigRewardRuleBinding)bind(component, view, R.layout.view_foodie_big_reward_rule);
    }
}
