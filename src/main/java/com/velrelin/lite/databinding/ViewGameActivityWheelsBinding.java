/*
 * Gives typed access to five views of the view_game_activity_wheels layout: a cancel view, a
 * ConstraintLayout container, an action view, a TurntableText and a rules label. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the base class's bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor in alphabetical order of the field names.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableText;
import com.velrelin.lite.R;

public abstract class ViewGameActivityWheelsBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so the caller can set click listeners but must cast to use anything
     * more specific.
     */
    @NonNull
    public final View cancel;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final View turnAction;

    @NonNull
    public final TurntableText turnText;

    @NonNull
    public final TextView tvGameWheelRules;

    /**
     * Parameters follow alphabetical field order; cancel and turnAction are both typed View, so
     * swapping them would still compile.
     */
    protected ViewGameActivityWheelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancel
        , ConstraintLayout clRoot
        , View turnAction
        , TurntableText turnText
        , TextView tvGameWheelRules
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.clRoot = clRoot;
        this.turnAction = turnAction;
        this.turnText = turnText;
        this.tvGameWheelRules = tvGameWheelRules;
    }

    @NonNull
    public static ViewGameActivityWheelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGameActivityWheelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGameActivityWheelsBinding>inflateInternal(inflater, R.layout.view_game_activity_wheels, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGameActivityWheelsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used; the caller must attach getRoot() to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGameActivityWheelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewGameActivityWheelsBinding>inflateInternal(inflater, R.layout.view_game_activity_wheels, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_game_activity_wheels, since that layout id is
     * fixed below.
     */
    public static ViewGameActivityWheelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGameActivityWheelsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGameActivityWheelsBinding)bind(component, view, R.layout.view_game_activity_wheels);
    }
}
